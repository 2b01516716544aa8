/*
 * Draws dividers in two passes that must agree. getItemOffsets reserves mHeightPx of empty space
 * under each row except the last, and onDraw paints a rectangle into that same gap below each
 * visible child. Both passes skip views with no adapter position.
 */
package seldarel.in.tspllib.Extras;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A divider line of the given colour and height (in dp) between the rows of a list; none after
 * the last row.
 */
public class SepratorDecoration extends RecyclerView.ItemDecoration {

    private final Paint mPaint;
    private final int mHeightPx;

    public SepratorDecoration(Context ctx, int color, float heightDp) {
        mPaint = new Paint();
        mPaint.setColor(color);
        // Converts dp to pixels by screen density: 1.5 dp at density 2.0 gives 3.0, which the cast
        // makes 3 px.
        mHeightPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, heightDp,
                ctx.getResources().getDisplayMetrics());
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int pos = parent.getChildAdapterPosition(view);
        // state.getItemCount() - 1 is the last row's index, so a list of 5 rows gets gaps under
        // rows 0 to 3. NO_POSITION comes back for a view the adapter no longer holds.
        if (pos != RecyclerView.NO_POSITION && pos < state.getItemCount() - 1) {
            outRect.set(0, 0, 0, mHeightPx);
        } else {
            outRect.setEmpty();
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int pos = parent.getChildAdapterPosition(child);
            if (pos == RecyclerView.NO_POSITION || pos >= state.getItemCount() - 1) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The divider starts below the row's bottom margin, which is where the offset added
            // its space.
            int top = child.getBottom() + params.bottomMargin;
            c.drawRect(left, top, right, top + mHeightPx, mPaint);
        }
    }
}
