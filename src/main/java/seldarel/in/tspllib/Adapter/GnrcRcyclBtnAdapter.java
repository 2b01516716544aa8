/*
 * Binds a list of GnrcR records to rows inflated from recycl_gnr_btn, each row holding nine text
 * fields and seven buttons. For each row, onBindViewHolder copies the record's nine values into
 * the fields. A long chain of string tests on the record's format code then picks which fields and
 * buttons stay visible and sets their weights, text sizes, typefaces, gravity and row background.
 * Buttons that stay are rebuilt through gnrFrm.BtnCrtRcyclr from a spec string. MyViewHolder
 * listens to every button; on a click it sends the button label, plus the text of all nine fields
 * joined with '~', to the hosting GnrcRecyclActivity's btnClick.
 */
package seldarel.in.tspllib.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import seldarel.in.tspllib.Extras.cmn;
import seldarel.in.tspllib.Extras.gnrFrm;
import seldarel.in.tspllib.Model.GnrcR;
import seldarel.in.tspllib.R;
import android.widget.Button;
import android.widget.TextView;
import seldarel.in.tspllib.GnrcRecyclActivity;

public class GnrcRcyclBtnAdapter extends RecyclerView.Adapter<GnrcRcyclBtnAdapter.MyViewHolder> {
    /**
     * Source records, one per row. The adapter position indexes straight into this list, so its
     * order is the on-screen order, and getItemCount reports its size.
     */
    private List<GnrcR> GnrRcy;
    /**
     * Read only at click time. Clicks are forwarded only when this Context is a
     * GnrcRecyclActivity; with any other Context a button click does nothing in this adapter.
     */
    private Context mcntx;


    /**
     * Stores the two references as given, with no copy and no checks. Edits the caller later makes
     * to the same list show up at the next bind, once RecyclerView is told of them through the
     * adapter's notify methods.
     */
    public GnrcRcyclBtnAdapter(List<GnrcR> list, Context cntx) {
        this.GnrRcy = list;
        this.mcntx = cntx;

    }
    /**
     * Inflates a fresh row. Bound holders are kept out of the recycled pool, so new rows coming on
     * screen are generally served by this method rather than by reuse, not just the first
     * screenful.
     */
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view itself. The parent is
        // still passed, so the layout root gets LayoutParams suited to the RecyclerView.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.recycl_gnr_btn, parent, false);

        // There is a single view type, since getItemViewType is not overridden here. Every row
        // starts from the same layout, and all differences between formats come from
        // onBindViewHolder.
        return new MyViewHolder(itemView);
    }

    /**
     * Fills the nine fields from the record at this position, then applies the branch whose test
     * matches the format code exactly with String.equals, so " 1" or "01" match nothing. A code
     * that matches no test leaves every field and button as inflated, showing all nine texts. The
     * branches only switch views to GONE, except for the two checks in format 1, so a row's look
     * relies on the holder starting from its inflated state.
     */
    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
            // List.get throws if the list has shrunk without the adapter being notified, because
            // position then points past the end.
            GnrcR model = GnrRcy.get(position);
            // All nine values are written before any branch runs. The checks on d and g text and
            // the prefixes added in formats 2 and 5 therefore work on this record's values. Text
            // left by an earlier bind is overwritten first, so a prefix cannot stack across
            // rebinds.
            holder.gnra.setText(model.getGnrA());
            holder.gnrb.setText(model.getGnrB());
            holder.gnrc.setText(model.getGnrC());
            holder.gnrd.setText(model.getGnrD());
            holder.gnre.setText(model.getGnrE());
            holder.gnrf.setText(model.getGnrF());
            holder.gnrg.setText(model.getGnrG());
            holder.gnrh.setText(model.getGnrH());
            holder.gnri.setText(model.getGnrI());

            // Keeps this holder out of RecyclerView's recycled pool. The branches below hide views
            // and change LayoutParams objects but seldom restore them. A pooled holder handed to a
            // row of another format would carry those changes over. The cost is more inflation
            // while scrolling.
            holder.setIsRecyclable(false);
        // The record's format code decides which columns and buttons the row shows and how they are sized.
        if (model.getFrmt().toString().equals("1")){
            // getLayoutParams returns the view's own params object, so writing weight edits it in
            // place. setLayoutParams hands it back so the view requests a new layout. The cast
            // holds only while the view sits directly in a LinearLayout. Weight shares a parent's
            // spare space among that parent's children in proportion, so it only compares views
            // that share one parent.
            LinearLayout.LayoutParams param1=(LinearLayout.LayoutParams)holder.gnra.getLayoutParams();
            param1.weight=5;
            holder.gnra.setLayoutParams(param1);
            // Format 1 shows a as a 30sp bold blue heading at weight 5. d appears at 20sp and g at
            // 15sp bold, each also at weight 5, and each shows only when its text passes
            // cmn.chk_strng.
            holder.gnra.setTextColor(Color.BLUE);
            holder.gnra.setTypeface(null, Typeface.BOLD);
            holder.gnra.setTextSize(TypedValue.COMPLEX_UNIT_SP, 30);

            LinearLayout.LayoutParams param4=(LinearLayout.LayoutParams)holder.gnrd.getLayoutParams();
            param4.weight=5;
            holder.gnrd.setLayoutParams(param4);
            holder.gnrd.setTextColor(Color.parseColor("#1261A0"));
            holder.gnrd.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            // d stays only when its text passes cmn.chk_strng. This branch is the only one that
            // also sets a field back to VISIBLE, so rebinding the same holder after a change can
            // bring d back after an earlier bind hid it.
            if (holder.gnrd.getText() != null && cmn.chk_strng(holder.gnrd.getText().toString())) {
                holder.gnrd.setVisibility(View.VISIBLE);
            } else {
                holder.gnrd.setVisibility(View.GONE);
            }

            LinearLayout.LayoutParams param7=(LinearLayout.LayoutParams)holder.gnrg.getLayoutParams();
            param7.weight=5;
            holder.gnrg.setLayoutParams(param7);
            holder.gnrg.setTypeface(null, Typeface.BOLD);
            holder.gnrg.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            // g gets the same test as d. A g that fails cmn.chk_strng is removed from layout, and
            // it still sends its text in onClick's row string.
            if (holder.gnrg.getText() != null && cmn.chk_strng(holder.gnrg.getText().toString())) {
                holder.gnrg.setVisibility(View.VISIBLE);
            } else {
                holder.gnrg.setVisibility(View.GONE);
            }
            // Format 1 then hides the other six fields. No button is touched, so all seven stay as
            // inflated and clickable.
            holder.gnrh.setVisibility(View.GONE);
            holder.gnre.setVisibility(View.GONE);
            holder.gnrf.setVisibility(View.GONE);
            holder.gnrb.setVisibility(View.GONE);
            holder.gnrc.setVisibility(View.GONE);
            holder.gnri.setVisibility(View.GONE);
        }
            else if (model.getFrmt().toString().equals("2")){
            // Format 2 shows a, d and e, left-aligned, at 16sp and 14sp. a and d get weight 5. e
            // takes g's params object, set to 5, just before g is hidden.
            LinearLayout.LayoutParams param1=(LinearLayout.LayoutParams)holder.gnra.getLayoutParams();
            param1.weight=5;
            holder.gnra.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            holder.gnra.setTypeface(null, Typeface.BOLD);
            holder.gnra.setGravity(Gravity.LEFT);
            holder.gnra.setLayoutParams(param1);

            LinearLayout.LayoutParams param4=(LinearLayout.LayoutParams)holder.gnrd.getLayoutParams();
            param4.weight=5;
            holder.gnrd.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            holder.gnrd.setTypeface(null, Typeface.BOLD);
            // The record's D value was written into d at the top of this method, so the prefix is
            // added once per bind: a D of 12345 shows as "Phone : 12345". This prefixed text is
            // also what onClick sends in d's slot.
            if (holder.gnrd.getText()!=null){
            holder.gnrd.setText("Phone : "+holder.gnrd.getText());}
            holder.gnrd.setGravity(Gravity.LEFT);
            holder.gnrd.setLayoutParams(param4);

            // param7 is g's own params object. Setting it on e makes e and g share one object, so
            // both carry weight 5, and a later change through either view moves both.
            LinearLayout.LayoutParams param7=(LinearLayout.LayoutParams)holder.gnrg.getLayoutParams();
            param7.weight=5;
            holder.gnre.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            holder.gnre.setTypeface(null, Typeface.NORMAL);
            holder.gnre.setTextColor(Color.BLACK);
            holder.gnre.setGravity(Gravity.LEFT);
            holder.gnre.setLayoutParams(param7);

            // Format 2 keeps only the 4a, 4b and 4c buttons. Buttons 1 to 3 are hidden here, and
            // 4d is never touched, so it stays as inflated.
            holder.btnr1.setVisibility(View.GONE);
            holder.btnr2.setVisibility(View.GONE);
            holder.btnr3.setVisibility(View.GONE);
            // All three buttons end up with one params object, btnr4a's. param1a and param2 are
            // read from btnr4a as well, not from 4b and 4c. The last weight written, 1.6, is
            // therefore the one all three share.
            LinearLayout.LayoutParams param =(LinearLayout.LayoutParams)holder.btnr4a.getLayoutParams();
            param.weight=1.60f;
            // BtnCrtRcyclr takes a spec string and the current button, and its return replaces the
            // holder field. onClick later reads the label of whatever button the field holds. The
            // spec is passed through unparsed here.
            holder.btnr4a=gnrFrm.BtnCrtRcyclr("z-Patient---1.6-P--i-1-FFFFFF--Patient-80-40-", holder.btnr4a);
            holder.btnr4a.setLayoutParams(param);

            LinearLayout.LayoutParams param1a =(LinearLayout.LayoutParams)holder.btnr4a.getLayoutParams();
            param1a.weight=1.60f;
            holder.btnr4b=gnrFrm.BtnCrtRcyclr("z-Contact---1.6-C--i-1-FFFFFF--List-80-40-", holder.btnr4b);
            holder.btnr4b.setLayoutParams(param1a);

            LinearLayout.LayoutParams param2 =(LinearLayout.LayoutParams)holder.btnr4a.getLayoutParams();
            param2.weight=1.60f;
            holder.btnr4c=gnrFrm.BtnCrtRcyclr("z-Details---1.6-D--i-1-FFFFFF--Hospital-80-40-", holder.btnr4c);
            holder.btnr4c.setLayoutParams(param2);

            // Fields b, c, f, g, h and i are hidden. g's params object lives on through e, which
            // still shows with weight 5.
            holder.gnrb.setVisibility(View.GONE);
            holder.gnrc.setVisibility(View.GONE);
            holder.gnrf.setVisibility(View.GONE);
            holder.gnrg.setVisibility(View.GONE);
            holder.gnrh.setVisibility(View.GONE);
            holder.gnri.setVisibility(View.GONE);
        }
        else if (model.getFrmt().toString().equals("3")){
            // Format 3 shows a, b, d and e at 18sp. a and b split 1.25 to 3.75, so where they are
            // siblings a gets a quarter. c is hidden.
            LinearLayout.LayoutParams param1=(LinearLayout.LayoutParams)holder.gnra.getLayoutParams();
            param1.weight=1.25f;
            holder.gnra.setTypeface(null, Typeface.NORMAL);
            holder.gnra.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            holder.gnra.setLayoutParams(param1);

            LinearLayout.LayoutParams param2=(LinearLayout.LayoutParams)holder.gnrb.getLayoutParams();
            param2.weight=3.75f;
            holder.gnrb.setTypeface(null, Typeface.BOLD);
            holder.gnrb.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            holder.gnrb.setLayoutParams(param2);

            holder.gnrc.setVisibility(View.GONE);

            // Params are read from e but set on d, so d takes e's params object with weight 3; e
            // then takes g's below.
            LinearLayout.LayoutParams param5=(LinearLayout.LayoutParams)holder.gnre.getLayoutParams();
            param5.weight=3;
            holder.gnrd.setTypeface(null, Typeface.BOLD);
            holder.gnrd.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            holder.gnrd.setLayoutParams(param5);

            LinearLayout.LayoutParams param7=(LinearLayout.LayoutParams)holder.gnrg.getLayoutParams();
            param7.weight=2.0f;
            holder.gnre.setTypeface(null, Typeface.BOLD);
            holder.gnre.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            holder.gnre.setGravity(Gravity.LEFT);
            holder.gnre.setLayoutParams(param7);

            // g is hidden after lending its params object to e. A GONE view takes no space, so
            // only e shows that weight of 2. f, h and i are hidden too, and no button is touched.
            holder.gnrg.setVisibility(View.GONE);
            holder.gnrf.setVisibility(View.GONE);
            holder.gnrh.setVisibility(View.GONE);
            holder.gnri.setVisibility(View.GONE);
            // The background follows the record's row id rather than the adapter position. If
            // cmn.chk_strng accepts RwId, its integer from cmn.getIntNumber_string picks the
            // colour by parity: 7 % 2 = 1 gives #ddebdd, and 8 gives #e4e7f5. When RwId is
            // rejected, the background is left as the holder had it.
            if (cmn.chk_strng(model.getRwId().toString())){
            if (cmn.getIntNumber_string(model.getRwId().toString())%2==0){
                holder.itemView.setBackgroundColor(Color.parseColor("#e4e7f5"));
            }else{
                holder.itemView.setBackgroundColor(Color.parseColor("#ddebdd"));
            }}
        }
                else if (model.getFrmt().toString().equals("4")){
            // Format 4 shows a, b, g and h at 18 to 20sp. a and b split 1.5 to 3.5, and g and h
            // split 3 to 2 with h right-aligned. c, d, e, f and i are hidden, and buttons are left
            // as inflated.
            LinearLayout.LayoutParams param1=(LinearLayout.LayoutParams)holder.gnra.getLayoutParams();
            param1.weight=1.5f;
            holder.gnra.setTypeface(null, Typeface.NORMAL);
            holder.gnra.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            holder.gnra.setLayoutParams(param1);

            LinearLayout.LayoutParams param2=(LinearLayout.LayoutParams)holder.gnrb.getLayoutParams();
            param2.weight=3.5f;
            holder.gnrb.setTypeface(null, Typeface.BOLD);
            holder.gnrb.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            // Only odd positions are painted, with #EBEAEA. Even positions get no call, so
            // position 2 keeps whatever background the view already had, while position 3 is
            // tinted.
            if (position%2==1){
            holder.itemView.setBackgroundColor(Color.parseColor("#EBEAEA"));
            }
            holder.gnrb.setLayoutParams(param2);

            holder.gnrc.setVisibility(View.GONE);

            LinearLayout.LayoutParams param5=(LinearLayout.LayoutParams)holder.gnrg.getLayoutParams();
            param5.weight=3;
            holder.gnrg.setTypeface(null, Typeface.BOLD);
            holder.gnrg.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            holder.gnrg.setGravity(Gravity.LEFT);
            holder.gnrg.setLayoutParams(param5);

            LinearLayout.LayoutParams param7=(LinearLayout.LayoutParams)holder.gnrh.getLayoutParams();
            param7.weight=2.0f;
            holder.gnrh.setTypeface(null, Typeface.BOLD);
            holder.gnrh.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            holder.gnrh.setGravity(Gravity.RIGHT);
            holder.gnrh.setLayoutParams(param7);

            holder.gnrf.setVisibility(View.GONE);
            holder.gnri.setVisibility(View.GONE);
            holder.gnrd.setVisibility(View.GONE);
            holder.gnre.setVisibility(View.GONE);
        }
        else
                if (model.getFrmt().toString().equals("4")){
            LinearLayout.LayoutParams param1=(LinearLayout.LayoutParams)holder.gnra.getLayoutParams();
            param1.weight=5;
            holder.gnra.setLayoutParams(param1);
            holder.gnra.setTextColor(Color.BLACK);
            holder.gnra.setTypeface(null, Typeface.NORMAL);
            holder.gnra.setTextSize(TypedValue.COMPLEX_UNIT_SP, 25);

            LinearLayout.LayoutParams param4=(LinearLayout.LayoutParams)holder.gnrd.getLayoutParams();
            param4.weight=3.5f;
            holder.gnrd.setLayoutParams(param4);
            holder.gnrd.setTextColor(Color.BLACK);
            holder.gnrd.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            holder.gnrd.setGravity(Gravity.LEFT);

            LinearLayout.LayoutParams param5=(LinearLayout.LayoutParams)holder.gnre.getLayoutParams();
            param5.weight=1.5f;
            holder.gnre.setTypeface(null, Typeface.NORMAL);
            holder.gnre.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            holder.gnre.setGravity(Gravity.RIGHT);

            holder.gnrb.setVisibility(View.GONE);
            holder.gnrc.setVisibility(View.GONE);

            holder.gnrf.setVisibility(View.GONE);
            holder.gnrg.setVisibility(View.GONE);
            holder.gnrh.setVisibility(View.GONE);
            holder.gnri.setVisibility(View.GONE);
        }
        else
            if (model.getFrmt().toString().equals("5")){
            // Format 5 shows a, b, d, e, g and h at 20sp. Pairs a/b, d/e and g/h split 1.25 to
            // 3.75, 1.5 to 3.5 and 1.5 to 3.5. g and h are right-aligned in bold blue. c, f and i
            // are hidden, and buttons are left as inflated.
            LinearLayout.LayoutParams param1=(LinearLayout.LayoutParams)holder.gnra.getLayoutParams();
            param1.weight=1.25f;
            holder.gnra.setLayoutParams(param1);
            holder.gnra.setTextColor(Color.BLACK);
            holder.gnra.setTypeface(null, Typeface.NORMAL);
            holder.gnra.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            holder.gnra.setGravity(Gravity.LEFT);

            LinearLayout.LayoutParams param2=(LinearLayout.LayoutParams)holder.gnrb.getLayoutParams();
            param2.weight=3.75f;
            holder.gnrb.setLayoutParams(param2);
            holder.gnrb.setTextColor(Color.BLACK);
            holder.gnrb.setTypeface(null, Typeface.NORMAL);
            holder.gnrb.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            holder.gnrb.setGravity(Gravity.LEFT);

            LinearLayout.LayoutParams param4=(LinearLayout.LayoutParams)holder.gnrd.getLayoutParams();
            param4.weight=1.5f;
            holder.gnrd.setLayoutParams(param4);
            holder.gnrd.setTextColor(Color.BLACK);
            holder.gnrd.setTypeface(null, Typeface.NORMAL);
            holder.gnrd.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            holder.gnrd.setGravity(Gravity.LEFT);



            LinearLayout.LayoutParams param5=(LinearLayout.LayoutParams)holder.gnre.getLayoutParams();
            param5.weight=3.5f;
            holder.gnre.setLayoutParams(param5);
            holder.gnre.setTextColor(Color.BLACK);
            holder.gnre.setTypeface(null, Typeface.NORMAL);
            holder.gnre.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            holder.gnre.setGravity(Gravity.LEFT);
            // The prefix is added only when e holds more than one character, so an empty or
            // one-character E stays as it is. A value of 004512 shows as "Cheque No 004512". e was
            // reset from the record at the top of this method, so the prefix does not stack.
            if (holder.gnre.getText()!=null){
            if (holder.gnre.getText().length()>1){
            holder.gnre.setText("Cheque No" +" "+holder.gnre.getText());}}

            LinearLayout.LayoutParams param7=(LinearLayout.LayoutParams)holder.gnrg.getLayoutParams();
            param7.weight=1.5f;
            holder.gnrg.setLayoutParams(param7);
            holder.gnrg.setTextColor(Color.BLUE);
            holder.gnrg.setTypeface(null, Typeface.BOLD);
            holder.gnrg.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            holder.gnrg.setGravity(Gravity.RIGHT);

            LinearLayout.LayoutParams param8=(LinearLayout.LayoutParams)holder.gnrh.getLayoutParams();
            param8.weight=3.5f;
            holder.gnrh.setLayoutParams(param8);
            holder.gnrh.setTextColor(Color.BLUE);
            holder.gnrh.setTypeface(null, Typeface.BOLD);
            holder.gnrh.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            holder.gnrh.setGravity(Gravity.RIGHT);

            // This alternating background is shared by most formats from here on. Odd positions
            // get white and even ones #F5F5DC, so position 0 is tinted and 1 is white. Both cases
            // set a colour, so each bind overwrites the last one.
            if (position%2==1){
            holder.itemView.setBackgroundColor(Color.WHITE);
            }else{
                holder.itemView.setBackgroundColor(Color.parseColor("#F5F5DC"));
            }

            holder.gnrc.setVisibility(View.GONE);
            holder.gnrf.setVisibility(View.GONE);
            holder.gnri.setVisibility(View.GONE);
        }
        else
                if (model.getFrmt().toString().equals("6")){
            // Format 6 shows b, d and g at weight 5 each, in 14sp black, b and d bold. It keeps
            // four buttons, 4a to 4d. Fields a, c, e, h and i are hidden, along with buttons 1 to
            // 3.
            LinearLayout.LayoutParams param1=(LinearLayout.LayoutParams)holder.gnrb.getLayoutParams();
            param1.weight=5.0f;
            holder.gnrb.setLayoutParams(param1);
            holder.gnrb.setTextColor(Color.BLACK);
            holder.gnrb.setTypeface(null, Typeface.BOLD);
            holder.gnrb.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            holder.gnrb.setGravity(Gravity.LEFT);

            LinearLayout.LayoutParams param4=(LinearLayout.LayoutParams)holder.gnrd.getLayoutParams();
            param4.weight=5.0f;
            holder.gnrd.setLayoutParams(param4);
            holder.gnrd.setTextColor(Color.BLACK);
            holder.gnrd.setTypeface(null, Typeface.BOLD);
            holder.gnrd.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            holder.gnrd.setGravity(Gravity.LEFT);

            LinearLayout.LayoutParams param7=(LinearLayout.LayoutParams)holder.gnrg.getLayoutParams();
            param7.weight=5.0f;
            holder.gnrg.setLayoutParams(param7);
            holder.gnrg.setTextColor(Color.BLACK);
            holder.gnrg.setTypeface(null, Typeface.NORMAL);
            holder.gnrg.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            holder.gnrg.setGravity(Gravity.LEFT);

            if (position%2==1){
            holder.itemView.setBackgroundColor(Color.WHITE);
            }else{
                holder.itemView.setBackgroundColor(Color.parseColor("#F5F5DC"));
            }

            holder.btnr1.setVisibility(View.GONE);
            holder.btnr2.setVisibility(View.GONE);
            holder.btnr3.setVisibility(View.GONE);

            // Each of the four buttons reads its own params before its rebuild and gets them back
            // after, with weights 0.75, 0.75, 1.25 and 1.25. If all four are siblings that totals
            // 4, so 4a takes 0.75 / 4 = 18.75% of the shared space.
            LinearLayout.LayoutParams param =(LinearLayout.LayoutParams)holder.btnr4a.getLayoutParams();
            param.weight=.75f;
            holder.btnr4a=gnrFrm.BtnCrtRcyclr("z-Notes---0.75-Notes--i-1-9593d6---80-40-FFFFFF", holder.btnr4a);
            holder.btnr4a.setLayoutParams(param);

            LinearLayout.LayoutParams param1a =(LinearLayout.LayoutParams)holder.btnr4b.getLayoutParams();
            param1a.weight=.75f;
            holder.btnr4b=gnrFrm.BtnCrtRcyclr("z-Pres---1.25-Pres--i-1-9eeb88---80-40-FFFFFF", holder.btnr4b);
            holder.btnr4b.setLayoutParams(param1a);

            LinearLayout.LayoutParams param2 =(LinearLayout.LayoutParams)holder.btnr4c.getLayoutParams();
            param2.weight=1.25f;
            holder.btnr4c=gnrFrm.BtnCrtRcyclr("z-Camera---1.25-Camera--i-1-e5aa43-----FFFFFF", holder.btnr4c);
            holder.btnr4c.setLayoutParams(param2);

            LinearLayout.LayoutParams param3 =(LinearLayout.LayoutParams)holder.btnr4d.getLayoutParams();
            param3.weight=1.25f;
            holder.btnr4d=gnrFrm.BtnCrtRcyclr("z-Print---1.25-Print--i-1-e5aa43-----FFFFFF", holder.btnr4d);
            holder.btnr4d.setLayoutParams(param3);

            holder.gnra.setVisibility(View.GONE);
            holder.gnrc.setVisibility(View.GONE);
            holder.gnre.setVisibility(View.GONE);
            holder.gnrg.setVisibility(View.GONE);
            holder.gnri.setVisibility(View.GONE);
            holder.gnrh.setVisibility(View.GONE);
        }
        else
                if (model.getFrmt().toString().equals("7")){
            // Format 7 copies format 6's fields, sizes, weights and hidden set. Only the specs for
            // the 4a and 4b buttons differ; 4c and 4d use the same specs as in format 6.
            LinearLayout.LayoutParams param1=(LinearLayout.LayoutParams)holder.gnrb.getLayoutParams();
            param1.weight=5.0f;
            holder.gnrb.setLayoutParams(param1);
            holder.gnrb.setTextColor(Color.BLACK);
            holder.gnrb.setTypeface(null, Typeface.BOLD);
            holder.gnrb.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            holder.gnrb.setGravity(Gravity.LEFT);

            LinearLayout.LayoutParams param4=(LinearLayout.LayoutParams)holder.gnrd.getLayoutParams();
            param4.weight=5.0f;
            holder.gnrd.setLayoutParams(param4);
            holder.gnrd.setTextColor(Color.BLACK);
            holder.gnrd.setTypeface(null, Typeface.BOLD);
            holder.gnrd.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            holder.gnrd.setGravity(Gravity.LEFT);

            LinearLayout.LayoutParams param7=(LinearLayout.LayoutParams)holder.gnrg.getLayoutParams();
            param7.weight=5.0f;
            holder.gnrg.setLayoutParams(param7);
            holder.gnrg.setTextColor(Color.BLACK);
            holder.gnrg.setTypeface(null, Typeface.NORMAL);
            holder.gnrg.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            holder.gnrg.setGravity(Gravity.LEFT);

            if (position%2==1){
            holder.itemView.setBackgroundColor(Color.WHITE);
            }else{
                holder.itemView.setBackgroundColor(Color.parseColor("#F5F5DC"));
            }

            holder.btnr1.setVisibility(View.GONE);
            holder.btnr2.setVisibility(View.GONE);
            holder.btnr3.setVisibility(View.GONE);

            LinearLayout.LayoutParams param =(LinearLayout.LayoutParams)holder.btnr4a.getLayoutParams();
            param.weight=.75f;
            holder.btnr4a=gnrFrm.BtnCrtRcyclr("z-Rep---0.75-Rep--i-1-9593d6---80-40-FFFFFF", holder.btnr4a);
            holder.btnr4a.setLayoutParams(param);

            LinearLayout.LayoutParams param1a =(LinearLayout.LayoutParams)holder.btnr4b.getLayoutParams();
            param1a.weight=.75f;
            holder.btnr4b=gnrFrm.BtnCrtRcyclr("z-His---1.25-Hist--i-1-9eeb88---80-40-FFFFFF", holder.btnr4b);
            holder.btnr4b.setLayoutParams(param1a);

            LinearLayout.LayoutParams param2 =(LinearLayout.LayoutParams)holder.btnr4c.getLayoutParams();
            param2.weight=1.25f;
            holder.btnr4c=gnrFrm.BtnCrtRcyclr("z-Camera---1.25-Camera--i-1-e5aa43-----FFFFFF", holder.btnr4c);
            holder.btnr4c.setLayoutParams(param2);

            LinearLayout.LayoutParams param3 =(LinearLayout.LayoutParams)holder.btnr4d.getLayoutParams();
            param3.weight=1.25f;
            holder.btnr4d=gnrFrm.BtnCrtRcyclr("z-Print---1.25-Print--i-1-e5aa43-----FFFFFF", holder.btnr4d);
            holder.btnr4d.setLayoutParams(param3);

            holder.gnra.setVisibility(View.GONE);
            holder.gnrc.setVisibility(View.GONE);
            holder.gnre.setVisibility(View.GONE);
            holder.gnrg.setVisibility(View.GONE);
            holder.gnri.setVisibility(View.GONE);
            holder.gnrh.setVisibility(View.GONE);
        }
        else if (model.getFrmt().toString().equals("8")){
            // Format 8 shows b and d at weight 5 and g at 3, all 14sp. f is neither styled nor
            // hidden, so it shows with its inflated look. a, c, e, h and i and buttons 1 to 3 are
            // hidden.
            LinearLayout.LayoutParams param1=(LinearLayout.LayoutParams)holder.gnrb.getLayoutParams();
            param1.weight=5.0f;
            holder.gnrb.setLayoutParams(param1);
            holder.gnrb.setTextColor(Color.BLACK);
            holder.gnrb.setTypeface(null, Typeface.BOLD);
            holder.gnrb.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            holder.gnrb.setGravity(Gravity.LEFT);

            LinearLayout.LayoutParams param4=(LinearLayout.LayoutParams)holder.gnrd.getLayoutParams();
            param4.weight=5.0f;
            holder.gnrd.setLayoutParams(param4);
            holder.gnrd.setTextColor(Color.BLACK);
            holder.gnrd.setTypeface(null, Typeface.BOLD);
            holder.gnrd.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            holder.gnrd.setGravity(Gravity.LEFT);

            LinearLayout.LayoutParams param7=(LinearLayout.LayoutParams)holder.gnrg.getLayoutParams();
            param7.weight=3.0f;
            holder.gnrg.setLayoutParams(param7);
            holder.gnrg.setTextColor(Color.BLACK);
            holder.gnrg.setTypeface(null, Typeface.NORMAL);
            holder.gnrg.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            holder.gnrg.setGravity(Gravity.LEFT);

            // The four buttons each get weight 1.25 on their own params object. Where they are
            // siblings that totals 5, so each takes a quarter of the shared space.
            LinearLayout.LayoutParams param =(LinearLayout.LayoutParams)holder.btnr4a.getLayoutParams();
            param.weight=1.25f;
            holder.btnr4a=gnrFrm.BtnCrtRcyclr("z-tag:OT-wt:5-txt:OT-fntsz:16-fntdec:i-fntalgn:1-bckclr:9593d6-hght:200-txtclr:FFFFFF", holder.btnr4a);
            holder.btnr4a.setLayoutParams(param);

            LinearLayout.LayoutParams param1a =(LinearLayout.LayoutParams)holder.btnr4b.getLayoutParams();
            param1a.weight=1.25f;
            holder.btnr4b=gnrFrm.BtnCrtRcyclr("z-His---1.25-Hist--i-1-9eeb88---80-200-FFFFFF", holder.btnr4b);
            holder.btnr4b.setLayoutParams(param1a);

            LinearLayout.LayoutParams param2 =(LinearLayout.LayoutParams)holder.btnr4c.getLayoutParams();
            param2.weight=1.25f;
            holder.btnr4c=gnrFrm.BtnCrtRcyclr("z-Camera---1.25-Camera--i-1-e5aa43----200-FFFFFF", holder.btnr4c);
            holder.btnr4c.setLayoutParams(param2);

            LinearLayout.LayoutParams param3 =(LinearLayout.LayoutParams)holder.btnr4d.getLayoutParams();
            param3.weight=1.25f;
            holder.btnr4d=gnrFrm.BtnCrtRcyclr("z-Print---1.25-Print--i-1-e5aa43----200-FFFFFF", holder.btnr4d);
            holder.btnr4d.setLayoutParams(param3);



            if (position%2==1){
            holder.itemView.setBackgroundColor(Color.WHITE);
            }else{
                holder.itemView.setBackgroundColor(Color.parseColor("#F5F5DC"));
            }


            holder.btnr1.setVisibility(View.GONE);
            holder.btnr2.setVisibility(View.GONE);
            holder.btnr3.setVisibility(View.GONE);
            holder.gnra.setVisibility(View.GONE);
            holder.gnrc.setVisibility(View.GONE);
            holder.gnre.setVisibility(View.GONE);
            holder.gnri.setVisibility(View.GONE);
            holder.gnrh.setVisibility(View.GONE);
        }

        else
        if (model.getFrmt().toString().equals("9")){
            // Format 9 shows only b, at weight 5 in 20sp bold. Every other field is hidden, and no
            // button is touched, so all seven buttons stay as inflated.
            LinearLayout.LayoutParams param1=(LinearLayout.LayoutParams)holder.gnrb.getLayoutParams();
            param1.weight=5.0f;
            holder.gnrb.setLayoutParams(param1);
            holder.gnrb.setTextColor(Color.BLACK);
            holder.gnrb.setTypeface(null, Typeface.BOLD);
            holder.gnrb.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            holder.gnrb.setGravity(Gravity.LEFT);

            if (position%2==1){
            holder.itemView.setBackgroundColor(Color.WHITE);
            }else{
                holder.itemView.setBackgroundColor(Color.parseColor("#F5F5DC"));
            }

            holder.gnra.setVisibility(View.GONE);
            holder.gnrc.setVisibility(View.GONE);
            holder.gnrd.setVisibility(View.GONE);
            holder.gnre.setVisibility(View.GONE);
            holder.gnrf.setVisibility(View.GONE);
            holder.gnrg.setVisibility(View.GONE);
            holder.gnri.setVisibility(View.GONE);
            holder.gnrh.setVisibility(View.GONE);
        }
        else
        if (model.getFrmt().toString().equals("10")){
            // Format 10 shows a through f at 20sp. b and f get weight 2, and a, c, d and e get
            // 1.5, with c right-aligned. g, h and i are hidden, and the buttons are left as
            // inflated.
            LinearLayout.LayoutParams param2=(LinearLayout.LayoutParams)holder.gnrb.getLayoutParams();
            param2.weight=2.0f;
            holder.gnrb.setLayoutParams(param2);
            holder.gnrb.setTextColor(Color.BLACK);
            holder.gnrb.setTypeface(null, Typeface.NORMAL);
            holder.gnrb.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            holder.gnrb.setGravity(Gravity.LEFT);

            LinearLayout.LayoutParams param1=(LinearLayout.LayoutParams)holder.gnra.getLayoutParams();
            param1.weight=1.5f;
            holder.gnra.setLayoutParams(param1);
            holder.gnra.setTextColor(Color.BLACK);
            holder.gnra.setTypeface(null, Typeface.BOLD);
            holder.gnra.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            holder.gnra.setGravity(Gravity.LEFT);

            LinearLayout.LayoutParams param3=(LinearLayout.LayoutParams)holder.gnrc.getLayoutParams();
            param3.weight=1.5f;
            holder.gnrc.setLayoutParams(param3);
            holder.gnrc.setTextColor(Color.BLACK);
            holder.gnrc.setTypeface(null, Typeface.NORMAL);
            holder.gnrc.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            holder.gnrc.setGravity(Gravity.RIGHT);

            LinearLayout.LayoutParams param4=(LinearLayout.LayoutParams)holder.gnrd.getLayoutParams();
            param4.weight=1.5f;
            holder.gnrd.setLayoutParams(param4);
            holder.gnrd.setTextColor(Color.BLACK);
            holder.gnrd.setTypeface(null, Typeface.BOLD);
            holder.gnrd.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            holder.gnrd.setGravity(Gravity.LEFT);

            LinearLayout.LayoutParams param5=(LinearLayout.LayoutParams)holder.gnre.getLayoutParams();
            param5.weight=1.5f;
            holder.gnre.setLayoutParams(param5);
            holder.gnre.setTextColor(Color.BLACK);
            holder.gnre.setTypeface(null, Typeface.BOLD);
            holder.gnre.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            holder.gnre.setGravity(Gravity.LEFT);

            LinearLayout.LayoutParams param6=(LinearLayout.LayoutParams)holder.gnrf.getLayoutParams();
            param6.weight=2.0f;
            holder.gnrf.setLayoutParams(param6);
            holder.gnrf.setTextColor(Color.BLACK);
            holder.gnrf.setTypeface(null, Typeface.BOLD);
            holder.gnrf.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            holder.gnrf.setGravity(Gravity.LEFT);


            if (position%2==1){
            holder.itemView.setBackgroundColor(Color.WHITE);
            }else{
                holder.itemView.setBackgroundColor(Color.parseColor("#F5F5DC"));
            }


            holder.gnrg.setVisibility(View.GONE);
            holder.gnri.setVisibility(View.GONE);
            holder.gnrh.setVisibility(View.GONE);
        }
        else
            if (model.getFrmt().toString().equals("11")){
            // Format 11 shows a, b and c at 1.25, 2.5 and 1.25. That totals 5 where they are
            // siblings, so b takes half. d through i are hidden, and the buttons are untouched.
            LinearLayout.LayoutParams param2=(LinearLayout.LayoutParams)holder.gnrb.getLayoutParams();
            param2.weight=2.5f;
            holder.gnrb.setLayoutParams(param2);
            holder.gnrb.setTextColor(Color.BLACK);
            holder.gnrb.setTypeface(null, Typeface.NORMAL);
            holder.gnrb.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            holder.gnrb.setGravity(Gravity.LEFT);

            LinearLayout.LayoutParams param1=(LinearLayout.LayoutParams)holder.gnra.getLayoutParams();
            param1.weight=1.25f;
            holder.gnra.setLayoutParams(param1);
            holder.gnra.setTextColor(Color.BLACK);
            holder.gnra.setTypeface(null, Typeface.BOLD);
            holder.gnra.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            holder.gnra.setGravity(Gravity.LEFT);

            LinearLayout.LayoutParams param3=(LinearLayout.LayoutParams)holder.gnrc.getLayoutParams();
            param3.weight=1.25f;
            holder.gnrc.setLayoutParams(param3);
            holder.gnrc.setTextColor(Color.BLACK);
            holder.gnrc.setTypeface(null, Typeface.NORMAL);
            holder.gnrc.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            holder.gnrc.setGravity(Gravity.RIGHT);

            if (position%2==1){
            holder.itemView.setBackgroundColor(Color.WHITE);
            }else{
                holder.itemView.setBackgroundColor(Color.parseColor("#F5F5DC"));
            }

            holder.gnrd.setVisibility(View.GONE);
            holder.gnre.setVisibility(View.GONE);
            holder.gnrf.setVisibility(View.GONE);
            holder.gnrg.setVisibility(View.GONE);
            holder.gnri.setVisibility(View.GONE);
            holder.gnrh.setVisibility(View.GONE);
        }
        else
            if (model.getFrmt().toString().equals("12")){
            // Format 12 shows b at weight 3 and c at weight 1, c right-aligned. Where b and c are
            // siblings, b takes three quarters. Every other field is hidden.
            LinearLayout.LayoutParams param2=(LinearLayout.LayoutParams)holder.gnrb.getLayoutParams();
            param2.weight=3.0f;
            holder.gnrb.setLayoutParams(param2);
            holder.gnrb.setTextColor(Color.BLACK);
            holder.gnrb.setTypeface(null, Typeface.BOLD);
            holder.gnrb.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            holder.gnrb.setGravity(Gravity.LEFT);

            LinearLayout.LayoutParams param3=(LinearLayout.LayoutParams)holder.gnrc.getLayoutParams();
            param3.weight=1.0f;
            holder.gnrc.setLayoutParams(param3);
            holder.gnrc.setTextColor(Color.BLACK);
            holder.gnrc.setTypeface(null, Typeface.BOLD);
            holder.gnrc.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            holder.gnrc.setGravity(Gravity.RIGHT);

            if (position%2==1){
            holder.itemView.setBackgroundColor(Color.WHITE);
            }else{
                holder.itemView.setBackgroundColor(Color.parseColor("#F5F5DC"));
            }
                LinearLayout.LayoutParams param4 =(LinearLayout.LayoutParams)holder.btnr4b.getLayoutParams();
                param4.weight=5.0f;
                // btnr1 is the only button kept; buttons 2, 3 and all four 4x buttons are hidden.
                // No setLayoutParams call follows its rebuild.
                holder.btnr1=gnrFrm.BtnCrtRcyclr("z-Delete---1-Delete--i-1-e5aa43-----FFFFFF", holder.btnr1);

                holder.btnr4b.setVisibility(View.GONE);
                holder.btnr2.setVisibility(View.GONE);
                holder.btnr3.setVisibility(View.GONE);
                holder.btnr4a.setVisibility(View.GONE);
                holder.btnr4c.setVisibility(View.GONE);
                holder.btnr4d.setVisibility(View.GONE);
            holder.gnra.setVisibility(View.GONE);
            holder.gnrd.setVisibility(View.GONE);
            holder.gnre.setVisibility(View.GONE);
            holder.gnrf.setVisibility(View.GONE);
            holder.gnrg.setVisibility(View.GONE);
            holder.gnri.setVisibility(View.GONE);
            holder.gnrh.setVisibility(View.GONE);
        }
        else
            if (model.getFrmt().toString().equals("13")){
            // Format 13 shows b, c, d, e and g at weights 1.25, 3.75, 2, 3 and 4, all 14sp bold. b
            // and c total 5, as do d and e. a, f, h, i and buttons 1 to 3 are hidden.
            LinearLayout.LayoutParams param2=(LinearLayout.LayoutParams)holder.gnrb.getLayoutParams();
            param2.weight=1.25f;
            holder.gnrb.setLayoutParams(param2);
            holder.gnrb.setTextColor(Color.BLACK);
            holder.gnrb.setTypeface(null, Typeface.BOLD);
            holder.gnrb.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            holder.gnrb.setGravity(Gravity.LEFT);

            LinearLayout.LayoutParams param3=(LinearLayout.LayoutParams)holder.gnrc.getLayoutParams();
            param3.weight=3.75f;
            holder.gnrc.setLayoutParams(param3);
            holder.gnrc.setTextColor(Color.BLACK);
            holder.gnrc.setTypeface(null, Typeface.BOLD);
            holder.gnrc.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            holder.gnrc.setGravity(Gravity.LEFT);

            LinearLayout.LayoutParams param4=(LinearLayout.LayoutParams)holder.gnrd.getLayoutParams();
            param4.weight=2.0f;
            holder.gnrd.setLayoutParams(param4);
            holder.gnrd.setTextColor(Color.BLACK);
            holder.gnrd.setTypeface(null, Typeface.BOLD);
            holder.gnrd.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            holder.gnrd.setGravity(Gravity.LEFT);

            LinearLayout.LayoutParams param5=(LinearLayout.LayoutParams)holder.gnre.getLayoutParams();
            param5.weight=3.0f;
            holder.gnre.setLayoutParams(param5);
            holder.gnre.setTextColor(Color.BLACK);
            holder.gnre.setTypeface(null, Typeface.BOLD);
            holder.gnre.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            holder.gnre.setGravity(Gravity.LEFT);


            LinearLayout.LayoutParams param7=(LinearLayout.LayoutParams)holder.gnrg.getLayoutParams();
            param7.weight=4.0f;
            holder.gnrg.setLayoutParams(param7);
            holder.gnrg.setTextColor(Color.BLACK);
            holder.gnrg.setTypeface(null, Typeface.BOLD);
            holder.gnrg.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            holder.gnrg.setGravity(Gravity.LEFT);

            if (position%2==1){
            holder.itemView.setBackgroundColor(Color.WHITE);
            }else{
                holder.itemView.setBackgroundColor(Color.parseColor("#F5F5DC"));
            }


            // Four 4x buttons are rebuilt with no LayoutParams call in this adapter, so their
            // sizing is left to the layout and to BtnCrtRcyclr. The order of the four calls has no
            // effect on which field ends up holding which button.
            holder.btnr4c=gnrFrm.BtnCrtRcyclr("z-tag:Camera-wt:1.25-txt:camera-fntalgn:1-hght:3-bckclr:03DAC5-icon:Camera", holder.btnr4c);
            holder.btnr4a=gnrFrm.BtnCrtRcyclr("z-tag:Notes-wt:1.25-txt:Notes-fntalgn:1-hght:3-bckclr:03DAC5-icon:Notes", holder.btnr4a);
            holder.btnr4b=gnrFrm.BtnCrtRcyclr("z-tag:Dial-wt:1.25-txt:Dial-fntalgn:1-hght:3-bckclr:03DAC5-icon:Phone", holder.btnr4b);
            holder.btnr4d=gnrFrm.BtnCrtRcyclr("z-tag:fprn-wt:1.25-txt:Print-fntalgn:1-hght:3-bckclr:03DAC5-icon:Print", holder.btnr4d);

            holder.btnr1.setVisibility(View.GONE);
            holder.btnr2.setVisibility(View.GONE);
            holder.btnr3.setVisibility(View.GONE);

            holder.gnra.setVisibility(View.GONE);
            holder.gnrf.setVisibility(View.GONE);
            holder.gnri.setVisibility(View.GONE);
            holder.gnrh.setVisibility(View.GONE);
        }
        else
            if (model.getFrmt().toString().equals("14")){
            // Format 14 shows a through e plus g and h, all 14sp bold. Weights a 1.125, b 2.75 and
            // c 1.125 total 5; d 3 and e 2 total 5; g and h get 2.5 each. f and i are hidden.
            LinearLayout.LayoutParams param1=(LinearLayout.LayoutParams)holder.gnra.getLayoutParams();
            param1.weight=1.125f;
            holder.gnra.setLayoutParams(param1);
            holder.gnra.setTextColor(Color.BLACK);
            holder.gnra.setTypeface(null, Typeface.BOLD);
            holder.gnra.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            holder.gnra.setGravity(Gravity.LEFT);

            LinearLayout.LayoutParams param2=(LinearLayout.LayoutParams)holder.gnrb.getLayoutParams();
            param2.weight=2.75f;
            holder.gnrb.setLayoutParams(param2);
            holder.gnrb.setTextColor(Color.BLACK);
            holder.gnrb.setTypeface(null, Typeface.BOLD);
            holder.gnrb.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            holder.gnrb.setGravity(Gravity.LEFT);


            LinearLayout.LayoutParams param3=(LinearLayout.LayoutParams)holder.gnrc.getLayoutParams();
            param3.weight=1.125f;
            holder.gnrc.setLayoutParams(param3);
            holder.gnrc.setTextColor(Color.BLACK);
            holder.gnrc.setTypeface(null, Typeface.BOLD);
            holder.gnrc.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            holder.gnrc.setGravity(Gravity.LEFT);

            LinearLayout.LayoutParams param4=(LinearLayout.LayoutParams)holder.gnrd.getLayoutParams();
            param4.weight=3.0f;
            holder.gnrd.setLayoutParams(param4);
            holder.gnrd.setTextColor(Color.BLACK);
            holder.gnrd.setTypeface(null, Typeface.BOLD);
            holder.gnrd.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            holder.gnrd.setGravity(Gravity.LEFT);

            LinearLayout.LayoutParams param5=(LinearLayout.LayoutParams)holder.gnre.getLayoutParams();
            param5.weight=2.0f;
            holder.gnre.setLayoutParams(param5);
            holder.gnre.setTextColor(Color.BLACK);
            holder.gnre.setTypeface(null, Typeface.BOLD);
            holder.gnre.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            holder.gnre.setGravity(Gravity.LEFT);


            LinearLayout.LayoutParams param7=(LinearLayout.LayoutParams)holder.gnrg.getLayoutParams();
            param7.weight=2.5f;
            holder.gnrg.setLayoutParams(param7);
            holder.gnrg.setTextColor(Color.BLACK);
            holder.gnrg.setTypeface(null, Typeface.BOLD);
            holder.gnrg.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            holder.gnrg.setGravity(Gravity.LEFT);

            LinearLayout.LayoutParams param8=(LinearLayout.LayoutParams)holder.gnrh.getLayoutParams();
            param8.weight=2.5f;
            holder.gnrh.setLayoutParams(param8);
            holder.gnrh.setTextColor(Color.BLACK);
            holder.gnrh.setTypeface(null, Typeface.BOLD);
            holder.gnrh.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            holder.gnrh.setGravity(Gravity.LEFT);

            if (position%2==1){
                holder.itemView.setBackgroundColor(Color.WHITE);
            }else{
                holder.itemView.setBackgroundColor(Color.parseColor("#F5F5DC"));
            }


            // Three buttons are rebuilt: 4d, 4b and 4c. 4a and buttons 1 to 3 are hidden. As in
            // format 13, no params are reapplied here.
            holder.btnr4d=gnrFrm.BtnCrtRcyclr("z-tag:Camera-wt:1.5-txt:camera-fntalgn:1-hght:3-bckclr:03DAC5-icon:Camera", holder.btnr4d);
            holder.btnr4b=gnrFrm.BtnCrtRcyclr("z-tag:Notes-wt:1.6-txt:Notes-fntalgn:1-hght:3-bckclr:03DAC5-icon:Notes", holder.btnr4b);
            holder.btnr4c=gnrFrm.BtnCrtRcyclr("z-tag:Dial-wt:1.6-txt:Dial-fntalgn:1-hght:3-bckclr:03DAC5-icon:Phone", holder.btnr4c);


            holder.btnr1.setVisibility(View.GONE);
            holder.btnr2.setVisibility(View.GONE);
            holder.btnr3.setVisibility(View.GONE);
            holder.btnr4a.setVisibility(View.GONE);

            holder.gnrf.setVisibility(View.GONE);
            holder.gnri.setVisibility(View.GONE);
        }
        else
                if (model.getFrmt().toString().equals("15")){
            // Format 15 shows only a and b, at 2.5 each for an even split, with a single 4a
            // button. All other fields and buttons are hidden.
            LinearLayout.LayoutParams param1=(LinearLayout.LayoutParams)holder.gnra.getLayoutParams();
            param1.weight=2.5f;
            holder.gnra.setLayoutParams(param1);
            holder.gnra.setTextColor(Color.BLACK);
            holder.gnra.setTypeface(null, Typeface.BOLD);
            holder.gnra.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            holder.gnra.setGravity(Gravity.LEFT);

            LinearLayout.LayoutParams param2=(LinearLayout.LayoutParams)holder.gnrb.getLayoutParams();
            param2.weight=2.5f;
            holder.gnrb.setLayoutParams(param2);
            holder.gnrb.setTextColor(Color.BLACK);
            holder.gnrb.setTypeface(null, Typeface.BOLD);
            holder.gnrb.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            holder.gnrb.setGravity(Gravity.LEFT);

            if (position%2==1){
                holder.itemView.setBackgroundColor(Color.WHITE);
            }else{
                holder.itemView.setBackgroundColor(Color.parseColor("#F5F5DC"));
            }


                    holder.btnr4a=gnrFrm.BtnCrtRcyclr("z-tag:Show-wt:5-txt:Show-fntalgn:1-hght:3-bckclr:03DAC5-", holder.btnr4a);
            holder.btnr4b.setVisibility(View.GONE);
            holder.btnr4c.setVisibility(View.GONE);
            holder.btnr4d.setVisibility(View.GONE);
                holder.btnr1.setVisibility(View.GONE);
                holder.btnr2.setVisibility(View.GONE);
                holder.btnr3.setVisibility(View.GONE);

            holder.gnrc.setVisibility(View.GONE);
            holder.gnrd.setVisibility(View.GONE);
            holder.gnre.setVisibility(View.GONE);
            holder.gnrf.setVisibility(View.GONE);
            holder.gnrg.setVisibility(View.GONE);
            holder.gnrh.setVisibility(View.GONE);
            holder.gnri.setVisibility(View.GONE);
        }
        else
            if (model.getFrmt().toString().equals("16")){
            // Format 16 matches format 15 except that a is hidden too. Only b, at weight 5, and
            // the same 4a button remain.
            LinearLayout.LayoutParams param1=(LinearLayout.LayoutParams)holder.gnrb.getLayoutParams();
            param1.weight=5.0f;
            holder.gnrb.setLayoutParams(param1);
            holder.gnrb.setTextColor(Color.BLACK);
            holder.gnrb.setTypeface(null, Typeface.BOLD);
            holder.gnrb.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            holder.gnrb.setGravity(Gravity.LEFT);

            if (position%2==1){
                holder.itemView.setBackgroundColor(Color.WHITE);
            }else{
                holder.itemView.setBackgroundColor(Color.parseColor("#F5F5DC"));
            }


            holder.btnr4a=gnrFrm.BtnCrtRcyclr("z-tag:Show-wt:5-txt:Show-fntalgn:1-hght:3-bckclr:03DAC5-", holder.btnr4a);
            holder.btnr4b.setVisibility(View.GONE);
            holder.btnr4c.setVisibility(View.GONE);
            holder.btnr4d.setVisibility(View.GONE);
                holder.btnr1.setVisibility(View.GONE);
                holder.btnr2.setVisibility(View.GONE);
                holder.btnr3.setVisibility(View.GONE);

            holder.gnra.setVisibility(View.GONE);
            holder.gnrc.setVisibility(View.GONE);
            holder.gnrd.setVisibility(View.GONE);
            holder.gnre.setVisibility(View.GONE);
            holder.gnrf.setVisibility(View.GONE);
            holder.gnrg.setVisibility(View.GONE);
            holder.gnrh.setVisibility(View.GONE);
            holder.gnri.setVisibility(View.GONE);
        }
        else
            if (model.getFrmt().toString().equals("17")){
            // Format 17 shows a at 5, d and e at 1.5 to 3.5, and g at 5, all 15sp bold. It keeps
            // two buttons, 4b and 4c. b, c, f, h and i are hidden, along with 4a, 4d and buttons 1
            // to 3.
            LinearLayout.LayoutParams param1=(LinearLayout.LayoutParams)holder.gnra.getLayoutParams();
            param1.weight=5.0f;
            holder.gnra.setLayoutParams(param1);
            holder.gnra.setTextColor(Color.BLACK);
            holder.gnra.setTypeface(null, Typeface.BOLD);
            holder.gnra.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            holder.gnra.setGravity(Gravity.LEFT);
            if (position%2==1){
                holder.itemView.setBackgroundColor(Color.WHITE);
            }else{
                holder.itemView.setBackgroundColor(Color.parseColor("#F5F5DC"));
            }


            LinearLayout.LayoutParams param4=(LinearLayout.LayoutParams)holder.gnrd.getLayoutParams();
            param4.weight=1.5f;
            holder.gnrd.setLayoutParams(param4);
            holder.gnrd.setTextColor(Color.BLACK);
            holder.gnrd.setTypeface(null, Typeface.BOLD);
            holder.gnrd.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            holder.gnrd.setGravity(Gravity.LEFT);

            LinearLayout.LayoutParams param5=(LinearLayout.LayoutParams)holder.gnre.getLayoutParams();
            param5.weight=3.5f;
            holder.gnre.setLayoutParams(param5);
            holder.gnre.setTextColor(Color.BLACK);
            holder.gnre.setTypeface(null, Typeface.BOLD);
            holder.gnre.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            holder.gnre.setGravity(Gravity.LEFT);


            LinearLayout.LayoutParams param7=(LinearLayout.LayoutParams)holder.gnrg.getLayoutParams();
            param7.weight=5.0f;
            holder.gnrg.setLayoutParams(param7);
            holder.gnrg.setTextColor(Color.BLACK);
            holder.gnrg.setTypeface(null, Typeface.BOLD);
            holder.gnrg.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            holder.gnrg.setGravity(Gravity.LEFT);


            holder.btnr4b=gnrFrm.BtnCrtRcyclr("z-tag:Ledger-wt:2.5-txt:Ledger-fntalgn:1-hght:3-bckclr:03DAC5-", holder.btnr4b);
            holder.btnr4c=gnrFrm.BtnCrtRcyclr("z-tag:Reciept-wt:2.5-txt:Reciept-fntalgn:1-hght:3-bckclr:03DAC5-", holder.btnr4c);
            holder.btnr4a.setVisibility(View.GONE);
            holder.btnr4d.setVisibility(View.GONE);
                holder.btnr1.setVisibility(View.GONE);
                holder.btnr2.setVisibility(View.GONE);
                holder.btnr3.setVisibility(View.GONE);

            holder.gnrb.setVisibility(View.GONE);
            holder.gnrc.setVisibility(View.GONE);
            holder.gnrf.setVisibility(View.GONE);
            holder.gnrh.setVisibility(View.GONE);
            holder.gnri.setVisibility(View.GONE);
        }
        else
            if (model.getFrmt().toString().equals("18")){
            // Format 18 shows a, b, d, e, f and g at 15sp bold. a and b split 3.5 to 1.5 with b
            // right-aligned; d gets 2.5 centred; e and f get 1.25 each; g gets 3.5. btnr3 is the
            // only button kept, and c, h and i are hidden.
            LinearLayout.LayoutParams param1=(LinearLayout.LayoutParams)holder.gnra.getLayoutParams();
            param1.weight=3.5f;
            holder.gnra.setLayoutParams(param1);
            holder.gnra.setTextColor(Color.BLACK);
            holder.gnra.setTypeface(null, Typeface.BOLD);
            holder.gnra.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            holder.gnra.setGravity(Gravity.LEFT);

            LinearLayout.LayoutParams param2=(LinearLayout.LayoutParams)holder.gnrb.getLayoutParams();
            param2.weight=1.5f;
            holder.gnrb.setLayoutParams(param2);
            holder.gnrb.setTextColor(Color.BLACK);
            holder.gnrb.setTypeface(null, Typeface.BOLD);
            holder.gnrb.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            holder.gnrb.setGravity(Gravity.RIGHT);

            if (position%2==1){
                holder.itemView.setBackgroundColor(Color.WHITE);
            }else{
                holder.itemView.setBackgroundColor(Color.parseColor("#F5F5DC"));
            }

            LinearLayout.LayoutParams param4=(LinearLayout.LayoutParams)holder.gnrd.getLayoutParams();
            param4.weight=2.5f;
            holder.gnrd.setLayoutParams(param4);
            holder.gnrd.setTextColor(Color.BLACK);
            holder.gnrd.setTypeface(null, Typeface.BOLD);
            holder.gnrd.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            holder.gnrd.setGravity(Gravity.CENTER);

            LinearLayout.LayoutParams param6=(LinearLayout.LayoutParams)holder.gnrf.getLayoutParams();
            param6.weight=1.25f;
            holder.gnrf.setLayoutParams(param6);
            holder.gnrf.setTextColor(Color.BLACK);
            holder.gnrf.setTypeface(null, Typeface.BOLD);
            holder.gnrf.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            holder.gnrf.setGravity(Gravity.RIGHT);

            LinearLayout.LayoutParams param5=(LinearLayout.LayoutParams)holder.gnre.getLayoutParams();
            param5.weight=1.25f;
            holder.gnre.setLayoutParams(param5);
            holder.gnre.setTextColor(Color.BLACK);
            holder.gnre.setTypeface(null, Typeface.BOLD);
            holder.gnre.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            holder.gnre.setGravity(Gravity.CENTER);


            LinearLayout.LayoutParams param7=(LinearLayout.LayoutParams)holder.gnrg.getLayoutParams();
            param7.weight=3.5f;
            holder.gnrg.setLayoutParams(param7);
            holder.gnrg.setTextColor(Color.BLACK);
            holder.gnrg.setTypeface(null, Typeface.BOLD);
            holder.gnrg.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            holder.gnrg.setGravity(Gravity.LEFT);


            holder.btnr3=gnrFrm.BtnCrtRcyclr("z-tag:Assign-wt:2.5-txt:Assign-fntalgn:0-hght:2-bckclr:03DAC5-", holder.btnr3);
            holder.btnr4a.setVisibility(View.GONE);
            holder.btnr4b.setVisibility(View.GONE);
            holder.btnr4c.setVisibility(View.GONE);
            holder.btnr4d.setVisibility(View.GONE);
                holder.btnr1.setVisibility(View.GONE);
                holder.btnr2.setVisibility(View.GONE);

            holder.gnrc.setVisibility(View.GONE);
            holder.gnrh.setVisibility(View.GONE);
            holder.gnri.setVisibility(View.GONE);
        }
        else
            if (model.getFrmt().toString().equals("19")){
            // Format 19 shows a at 3.5, d and f at 1.25 each, and e at 2.5, with e right-aligned
            // and f centred. btnr1 is the only button kept. b, c, g, h and i are hidden.
            LinearLayout.LayoutParams param1=(LinearLayout.LayoutParams)holder.gnra.getLayoutParams();
            param1.weight=3.5f;
            holder.gnra.setLayoutParams(param1);
            holder.gnra.setTextColor(Color.BLACK);
            holder.gnra.setTypeface(null, Typeface.BOLD);
            holder.gnra.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            holder.gnra.setGravity(Gravity.LEFT);
            if (position%2==1){
                holder.itemView.setBackgroundColor(Color.WHITE);
            }else{
                holder.itemView.setBackgroundColor(Color.parseColor("#F5F5DC"));
            }

            LinearLayout.LayoutParams param4=(LinearLayout.LayoutParams)holder.gnrd.getLayoutParams();
            param4.weight=1.25f;
            holder.gnrd.setLayoutParams(param4);
            holder.gnrd.setTextColor(Color.BLACK);
            holder.gnrd.setTypeface(null, Typeface.BOLD);
            holder.gnrd.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            holder.gnrd.setGravity(Gravity.LEFT);

            LinearLayout.LayoutParams param6=(LinearLayout.LayoutParams)holder.gnrf.getLayoutParams();
            param6.weight=1.25f;
            holder.gnrf.setLayoutParams(param6);
            holder.gnrf.setTextColor(Color.BLACK);
            holder.gnrf.setTypeface(null, Typeface.BOLD);
            holder.gnrf.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            holder.gnrf.setGravity(Gravity.CENTER);

            LinearLayout.LayoutParams param5=(LinearLayout.LayoutParams)holder.gnre.getLayoutParams();
            param5.weight=2.5f;
            holder.gnre.setLayoutParams(param5);
            holder.gnre.setTextColor(Color.BLACK);
            holder.gnre.setTypeface(null, Typeface.BOLD);
            holder.gnre.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            holder.gnre.setGravity(Gravity.RIGHT);


            holder.btnr1=gnrFrm.BtnCrtRcyclr("z-tag:Camera-wt:2.5-txt:Camera-fntalgn:0-hght:2-bckclr:03DAC5-", holder.btnr1);

            holder.gnrb.setVisibility(View.GONE);
            holder.gnrc.setVisibility(View.GONE);
            holder.gnrg.setVisibility(View.GONE);
            holder.gnrh.setVisibility(View.GONE);
            holder.gnri.setVisibility(View.GONE);
            holder.btnr4a.setVisibility(View.GONE);
            holder.btnr4b.setVisibility(View.GONE);
            holder.btnr4c.setVisibility(View.GONE);
            holder.btnr4d.setVisibility(View.GONE);
            holder.btnr3.setVisibility(View.GONE);
            holder.btnr2.setVisibility(View.GONE);

            holder.gnrc.setVisibility(View.GONE);
            holder.gnrh.setVisibility(View.GONE);
            holder.gnri.setVisibility(View.GONE);
        }
        else
                if (model.getFrmt().toString().equals("20")){
            // Format 20 lays out its fields exactly as format 18 does and hides the same views.
            // Only the spec used for btnr3 differs.
            LinearLayout.LayoutParams param1=(LinearLayout.LayoutParams)holder.gnra.getLayoutParams();
            param1.weight=3.5f;
            holder.gnra.setLayoutParams(param1);
            holder.gnra.setTextColor(Color.BLACK);
            holder.gnra.setTypeface(null, Typeface.BOLD);
            holder.gnra.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            holder.gnra.setGravity(Gravity.LEFT);

            LinearLayout.LayoutParams param2=(LinearLayout.LayoutParams)holder.gnrb.getLayoutParams();
            param2.weight=1.5f;
            holder.gnrb.setLayoutParams(param2);
            holder.gnrb.setTextColor(Color.BLACK);
            holder.gnrb.setTypeface(null, Typeface.BOLD);
            holder.gnrb.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            holder.gnrb.setGravity(Gravity.RIGHT);

            if (position%2==1){
                holder.itemView.setBackgroundColor(Color.WHITE);
            }else{
                holder.itemView.setBackgroundColor(Color.parseColor("#F5F5DC"));
            }

            LinearLayout.LayoutParams param4=(LinearLayout.LayoutParams)holder.gnrd.getLayoutParams();
            param4.weight=2.5f;
            holder.gnrd.setLayoutParams(param4);
            holder.gnrd.setTextColor(Color.BLACK);
            holder.gnrd.setTypeface(null, Typeface.BOLD);
            holder.gnrd.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            holder.gnrd.setGravity(Gravity.CENTER);

            LinearLayout.LayoutParams param6=(LinearLayout.LayoutParams)holder.gnrf.getLayoutParams();
            param6.weight=1.25f;
            holder.gnrf.setLayoutParams(param6);
            holder.gnrf.setTextColor(Color.BLACK);
            holder.gnrf.setTypeface(null, Typeface.BOLD);
            holder.gnrf.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            holder.gnrf.setGravity(Gravity.RIGHT);

            LinearLayout.LayoutParams param5=(LinearLayout.LayoutParams)holder.gnre.getLayoutParams();
            param5.weight=1.25f;
            holder.gnre.setLayoutParams(param5);
            holder.gnre.setTextColor(Color.BLACK);
            holder.gnre.setTypeface(null, Typeface.BOLD);
            holder.gnre.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            holder.gnre.setGravity(Gravity.CENTER);


            LinearLayout.LayoutParams param7=(LinearLayout.LayoutParams)holder.gnrg.getLayoutParams();
            param7.weight=3.5f;
            holder.gnrg.setLayoutParams(param7);
            holder.gnrg.setTextColor(Color.BLACK);
            holder.gnrg.setTypeface(null, Typeface.BOLD);
            holder.gnrg.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            holder.gnrg.setGravity(Gravity.LEFT);


            holder.btnr3=gnrFrm.BtnCrtRcyclr("z-tag:CHART-wt:2.5-txt:CHART-fntalgn:0-hght:2-bckclr:03DAC5-", holder.btnr3);
            holder.btnr4a.setVisibility(View.GONE);
            holder.btnr4b.setVisibility(View.GONE);
            holder.btnr4c.setVisibility(View.GONE);
            holder.btnr4d.setVisibility(View.GONE);
                holder.btnr1.setVisibility(View.GONE);
                holder.btnr2.setVisibility(View.GONE);

            holder.gnrc.setVisibility(View.GONE);
            holder.gnrh.setVisibility(View.GONE);
            holder.gnri.setVisibility(View.GONE);
        }
        else
            if (model.getFrmt().toString().equals("21")){
            // Format 21 shows a at 5, d at 2.5 left-aligned, g at 2.5 right-aligned and e at 2.5
            // centred. b, c, f, h and i are hidden, and btnr3 is the only button that can appear.
            LinearLayout.LayoutParams param1=(LinearLayout.LayoutParams)holder.gnra.getLayoutParams();
            param1.weight=5f;
            holder.gnra.setLayoutParams(param1);
            holder.gnra.setTextColor(Color.BLACK);
            holder.gnra.setTypeface(null, Typeface.BOLD);
            holder.gnra.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            holder.gnra.setGravity(Gravity.LEFT);

            LinearLayout.LayoutParams param4=(LinearLayout.LayoutParams)holder.gnrd.getLayoutParams();
            param4.weight=2.5f;
            holder.gnrd.setLayoutParams(param4);
            holder.gnrd.setTextColor(Color.BLACK);
            holder.gnrd.setTypeface(null, Typeface.BOLD);
            holder.gnrd.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            holder.gnrd.setGravity(Gravity.LEFT);

            if (position%2==1){
                holder.itemView.setBackgroundColor(Color.WHITE);
            }else{
                holder.itemView.setBackgroundColor(Color.parseColor("#F5F5DC"));
            }

            LinearLayout.LayoutParams param7=(LinearLayout.LayoutParams)holder.gnrg.getLayoutParams();
            param7.weight=2.5f;
            holder.gnrg.setLayoutParams(param7);
            holder.gnrg.setTextColor(Color.BLACK);
            holder.gnrg.setTypeface(null, Typeface.BOLD);
            holder.gnrg.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            holder.gnrg.setGravity(Gravity.RIGHT);


            LinearLayout.LayoutParams param5=(LinearLayout.LayoutParams)holder.gnre.getLayoutParams();
            param5.weight=2.5f;
            holder.gnre.setLayoutParams(param5);
            holder.gnre.setTextColor(Color.BLACK);
            holder.gnre.setTypeface(null, Typeface.BOLD);
            holder.gnre.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            holder.gnre.setGravity(Gravity.CENTER);

            holder.btnr3=gnrFrm.BtnCrtRcyclr("z-tag:Mark Given-wt:2.5-txt:Mark Given-fntalgn:0-hght:2-bckclr:03DAC5-", holder.btnr3);
            // btnr3 is built and then hidden when g holds more than two characters. A g of "Yes"
            // (3 characters) hides it; "No" (2) keeps it. g's text came from the record at the top
            // of this method.
            if (holder.gnrg.getText()!=null) {
                if (holder.gnrg.getText().length() > 2) {
                    holder.btnr3.setVisibility(View.GONE);
                }
            }
            holder.btnr4a.setVisibility(View.GONE);
            holder.btnr4b.setVisibility(View.GONE);
            holder.btnr4c.setVisibility(View.GONE);
            holder.btnr4d.setVisibility(View.GONE);
                holder.btnr1.setVisibility(View.GONE);
                holder.btnr2.setVisibility(View.GONE);

            holder.gnrb.setVisibility(View.GONE);
            holder.gnrc.setVisibility(View.GONE);
            holder.gnrf.setVisibility(View.GONE);
            holder.gnrh.setVisibility(View.GONE);
            holder.gnri.setVisibility(View.GONE);
        }
        else
            if (model.getFrmt().toString().equals("22")){
            // Format 22 again matches format 18's field layout and hidden set. btnr3 is built from
            // its own spec.
            LinearLayout.LayoutParams param1=(LinearLayout.LayoutParams)holder.gnra.getLayoutParams();
            param1.weight=3.5f;
            holder.gnra.setLayoutParams(param1);
            holder.gnra.setTextColor(Color.BLACK);
            holder.gnra.setTypeface(null, Typeface.BOLD);
            holder.gnra.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            holder.gnra.setGravity(Gravity.LEFT);

            LinearLayout.LayoutParams param2=(LinearLayout.LayoutParams)holder.gnrb.getLayoutParams();
            param2.weight=1.5f;
            holder.gnrb.setLayoutParams(param2);
            holder.gnrb.setTextColor(Color.BLACK);
            holder.gnrb.setTypeface(null, Typeface.BOLD);
            holder.gnrb.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            holder.gnrb.setGravity(Gravity.RIGHT);

            if (position%2==1){
                holder.itemView.setBackgroundColor(Color.WHITE);
            }else{
                holder.itemView.setBackgroundColor(Color.parseColor("#F5F5DC"));
            }

            LinearLayout.LayoutParams param4=(LinearLayout.LayoutParams)holder.gnrd.getLayoutParams();
            param4.weight=2.5f;
            holder.gnrd.setLayoutParams(param4);
            holder.gnrd.setTextColor(Color.BLACK);
            holder.gnrd.setTypeface(null, Typeface.BOLD);
            holder.gnrd.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            holder.gnrd.setGravity(Gravity.CENTER);

            LinearLayout.LayoutParams param6=(LinearLayout.LayoutParams)holder.gnrf.getLayoutParams();
            param6.weight=1.25f;
            holder.gnrf.setLayoutParams(param6);
            holder.gnrf.setTextColor(Color.BLACK);
            holder.gnrf.setTypeface(null, Typeface.BOLD);
            holder.gnrf.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            holder.gnrf.setGravity(Gravity.RIGHT);

            LinearLayout.LayoutParams param5=(LinearLayout.LayoutParams)holder.gnre.getLayoutParams();
            param5.weight=1.25f;
            holder.gnre.setLayoutParams(param5);
            holder.gnre.setTextColor(Color.BLACK);
            holder.gnre.setTypeface(null, Typeface.BOLD);
            holder.gnre.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            holder.gnre.setGravity(Gravity.CENTER);


            LinearLayout.LayoutParams param7=(LinearLayout.LayoutParams)holder.gnrg.getLayoutParams();
            param7.weight=3.5f;
            holder.gnrg.setLayoutParams(param7);
            holder.gnrg.setTextColor(Color.BLACK);
            holder.gnrg.setTypeface(null, Typeface.BOLD);
            holder.gnrg.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            holder.gnrg.setGravity(Gravity.LEFT);


            holder.btnr3=gnrFrm.BtnCrtRcyclr("z-tag:Details-wt:2.5-txt:Details-fntalgn:0-hght:2-bckclr:03DAC5-", holder.btnr3);
            holder.btnr4a.setVisibility(View.GONE);
            holder.btnr4b.setVisibility(View.GONE);
            holder.btnr4c.setVisibility(View.GONE);
            holder.btnr4d.setVisibility(View.GONE);
                holder.btnr1.setVisibility(View.GONE);
                holder.btnr2.setVisibility(View.GONE);

            holder.gnrc.setVisibility(View.GONE);
            holder.gnrh.setVisibility(View.GONE);
            holder.gnri.setVisibility(View.GONE);
        }
        else
        if (model.getFrmt().toString().equals("23")){
            // Format 23 shows a at 1.5, b at 3.5 right-aligned, e and f at 2.5 each, and g at 3.
            // c, d, h and i are hidden. Buttons 4a, 4b and 4c are rebuilt without params calls; 4d
            // and buttons 1 to 3 are hidden.
            LinearLayout.LayoutParams param1=(LinearLayout.LayoutParams)holder.gnra.getLayoutParams();
            param1.weight=1.5f;
            holder.gnra.setLayoutParams(param1);
            holder.gnra.setTextColor(Color.BLACK);
            holder.gnra.setTypeface(null, Typeface.BOLD);
            holder.gnra.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            holder.gnra.setGravity(Gravity.LEFT);

            LinearLayout.LayoutParams param2=(LinearLayout.LayoutParams)holder.gnrb.getLayoutParams();
            param2.weight=3.5f;
            holder.gnrb.setLayoutParams(param2);
            holder.gnrb.setTextColor(Color.BLACK);
            holder.gnrb.setTypeface(null, Typeface.BOLD);
            holder.gnrb.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            holder.gnrb.setGravity(Gravity.RIGHT);

            if (position%2==1){
                holder.itemView.setBackgroundColor(Color.WHITE);
            }else{
                holder.itemView.setBackgroundColor(Color.parseColor("#F5F5DC"));
            }

            LinearLayout.LayoutParams param6=(LinearLayout.LayoutParams)holder.gnrf.getLayoutParams();
            param6.weight=2.5f;
            holder.gnrf.setLayoutParams(param6);
            holder.gnrf.setTextColor(Color.BLACK);
            holder.gnrf.setTypeface(null, Typeface.BOLD);
            holder.gnrf.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            holder.gnrf.setGravity(Gravity.RIGHT);

            LinearLayout.LayoutParams param5=(LinearLayout.LayoutParams)holder.gnre.getLayoutParams();
            param5.weight=2.5f;
            holder.gnre.setLayoutParams(param5);
            holder.gnre.setTextColor(Color.BLACK);
            holder.gnre.setTypeface(null, Typeface.BOLD);
            holder.gnre.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            holder.gnre.setGravity(Gravity.LEFT);


            LinearLayout.LayoutParams param7=(LinearLayout.LayoutParams)holder.gnrg.getLayoutParams();
            param7.weight=3.0f;
            holder.gnrg.setLayoutParams(param7);
            holder.gnrg.setTextColor(Color.BLACK);
            holder.gnrg.setTypeface(null, Typeface.BOLD);
            holder.gnrg.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            holder.gnrg.setGravity(Gravity.LEFT);


            holder.btnr4c=gnrFrm.BtnCrtRcyclr("z-tag:Details-wt:1.6-txt:Prescription-fntalgn:0-hght:2-bckclr:03DAC5-fntalgn:1", holder.btnr4c);
            holder.btnr4b=gnrFrm.BtnCrtRcyclr("z-tag:prsall-wt:1.6-txt:All Prescriptns-fntalgn:0-hght:2-bckclr:03DAC5-fntalgn:1", holder.btnr4b);
            holder.btnr4a=gnrFrm.BtnCrtRcyclr("z-tag:prstdy-wt:1.6-txt:Todays Prescriptns-fntalgn:0-hght:2-bckclr:03DAC5-fntalgn:1", holder.btnr4a);
            holder.btnr4d.setVisibility(View.GONE);
                holder.btnr1.setVisibility(View.GONE);
                holder.btnr2.setVisibility(View.GONE);
                holder.btnr3.setVisibility(View.GONE);

            holder.gnrc.setVisibility(View.GONE);
            holder.gnrd.setVisibility(View.GONE);
            holder.gnrh.setVisibility(View.GONE);
            holder.gnri.setVisibility(View.GONE);
        }
        else
            if (model.getFrmt().toString().equals("24")){
            // Format 24 shows only b, at weight 5, and btnr2. Every other field and button is
            // hidden, and btnr2 gets no params call.
            LinearLayout.LayoutParams param1=(LinearLayout.LayoutParams)holder.gnrb.getLayoutParams();
            param1.weight=5.0f;
            holder.gnrb.setLayoutParams(param1);
            holder.gnrb.setTextColor(Color.BLACK);
            holder.gnrb.setTypeface(null, Typeface.BOLD);
            holder.gnrb.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            holder.gnrb.setGravity(Gravity.LEFT);

            if (position%2==1){
                holder.itemView.setBackgroundColor(Color.WHITE);
            }else{
                holder.itemView.setBackgroundColor(Color.parseColor("#F5F5DC"));
            }


            holder.btnr2=gnrFrm.BtnCrtRcyclr("z-tag:Details-wt:4-txt:Details-fntalgn:0-hght:2-bckclr:03DAC5-fntalgn:1", holder.btnr2);

            holder.gnra.setVisibility(View.GONE);
            holder.gnrc.setVisibility(View.GONE);
            holder.gnrd.setVisibility(View.GONE);
            holder.gnre.setVisibility(View.GONE);
            holder.gnrf.setVisibility(View.GONE);
            holder.gnrg.setVisibility(View.GONE);
            holder.gnrh.setVisibility(View.GONE);
            holder.gnri.setVisibility(View.GONE);
            holder.btnr4a.setVisibility(View.GONE);
            holder.btnr4b.setVisibility(View.GONE);
            holder.btnr4c.setVisibility(View.GONE);
            holder.btnr4d.setVisibility(View.GONE);
            holder.btnr1.setVisibility(View.GONE);
            holder.btnr3.setVisibility(View.GONE);

            holder.gnrc.setVisibility(View.GONE);
            holder.gnrd.setVisibility(View.GONE);
            holder.gnrh.setVisibility(View.GONE);
            holder.gnri.setVisibility(View.GONE);
        }
        else
            if (model.getFrmt().toString().equals("25")){
            // Format 25 shows b and d at weight 5. f is not touched, so it shows as inflated. a,
            // c, e, g, h and i are hidden, so g's styling here does not show.
            LinearLayout.LayoutParams param1=(LinearLayout.LayoutParams)holder.gnrb.getLayoutParams();
            param1.weight=5.0f;
            holder.gnrb.setLayoutParams(param1);
            holder.gnrb.setTextColor(Color.BLACK);
            holder.gnrb.setTypeface(null, Typeface.BOLD);
            holder.gnrb.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            holder.gnrb.setGravity(Gravity.LEFT);

            LinearLayout.LayoutParams param4=(LinearLayout.LayoutParams)holder.gnrd.getLayoutParams();
            param4.weight=5.0f;
            holder.gnrd.setLayoutParams(param4);
            holder.gnrd.setTextColor(Color.BLACK);
            holder.gnrd.setTypeface(null, Typeface.BOLD);
            holder.gnrd.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            holder.gnrd.setGravity(Gravity.LEFT);

            LinearLayout.LayoutParams param7=(LinearLayout.LayoutParams)holder.gnrg.getLayoutParams();
            param7.weight=5.0f;
            holder.gnrg.setLayoutParams(param7);
            holder.gnrg.setTextColor(Color.BLACK);
            holder.gnrg.setTypeface(null, Typeface.NORMAL);
            holder.gnrg.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            holder.gnrg.setGravity(Gravity.LEFT);

            if (position%2==1){
                holder.itemView.setBackgroundColor(Color.WHITE);
            }else{
                holder.itemView.setBackgroundColor(Color.parseColor("#F5F5DC"));
            }

           holder.btnr1.setVisibility(View.GONE);
           holder.btnr2.setVisibility(View.GONE);
           holder.btnr3.setVisibility(View.GONE);
           holder.btnr4a.setVisibility(View.GONE);
           holder.btnr4c.setVisibility(View.GONE);
           holder.btnr4d.setVisibility(View.GONE);


            // btnr4b is the only button left. Its own params object is set to 0.75 before the
            // rebuild and reapplied to the returned button after it.
            LinearLayout.LayoutParams param4a =(LinearLayout.LayoutParams)holder.btnr4b.getLayoutParams();
            param4a.weight=0.75f;
            holder.btnr4b=gnrFrm.BtnCrtRcyclr("z-Details---2.5-Details--i-1-9eeb88---80-40-FFFFFF", holder.btnr4b);
            holder.btnr4b.setLayoutParams(param4a);

            holder.gnra.setVisibility(View.GONE);
            holder.gnrc.setVisibility(View.GONE);
            holder.gnre.setVisibility(View.GONE);

            holder.gnrh.setVisibility(View.GONE);
            holder.gnri.setVisibility(View.GONE);
            holder.gnrg.setVisibility(View.GONE);
        }
        else
            if (model.getFrmt().toString().equals("26")){
            // Format 26 shows a, b and c at 1.25 each, plus btnr2. d through i and every other
            // button are hidden.
            LinearLayout.LayoutParams param2=(LinearLayout.LayoutParams)holder.gnra.getLayoutParams();
            param2.weight=1.25f;
            holder.gnra.setLayoutParams(param2);
            holder.gnra.setTextColor(Color.BLACK);
            holder.gnra.setTypeface(null, Typeface.BOLD);
            holder.gnra.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            holder.gnra.setGravity(Gravity.LEFT);

                LinearLayout.LayoutParams param1=(LinearLayout.LayoutParams)holder.gnrb.getLayoutParams();
                param1.weight=1.25f;
                holder.gnrb.setLayoutParams(param1);
                holder.gnrb.setTextColor(Color.BLACK);
                holder.gnrb.setTypeface(null, Typeface.BOLD);
                holder.gnrb.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                holder.gnrb.setGravity(Gravity.LEFT);

            LinearLayout.LayoutParams param4=(LinearLayout.LayoutParams)holder.gnrc.getLayoutParams();
            param4.weight=1.25f;
            holder.gnrc.setLayoutParams(param4);
            holder.gnrc.setTextColor(Color.BLACK);
            holder.gnrc.setTypeface(null, Typeface.BOLD);
            holder.gnrc.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            holder.gnrc.setGravity(Gravity.LEFT);

            if (position%2==1){
                holder.itemView.setBackgroundColor(Color.WHITE);
            }else{
                holder.itemView.setBackgroundColor(Color.parseColor("#F5F5DC"));
            }

           holder.btnr1.setVisibility(View.GONE);
           holder.btnr3.setVisibility(View.GONE);
           holder.btnr4a.setVisibility(View.GONE);
           holder.btnr4b.setVisibility(View.GONE);
           holder.btnr4c.setVisibility(View.GONE);
           holder.btnr4d.setVisibility(View.GONE);

            // btnr2's params are read and set to weight 4 before the rebuild, then reapplied after
            // it. The rebuilt button therefore keeps the old object with weight 4.
            LinearLayout.LayoutParams param4a =(LinearLayout.LayoutParams)holder.btnr2.getLayoutParams();
            param4a.weight=4.00f;
            holder.btnr2=gnrFrm.BtnCrtRcyclr("z-Re Enter---2.5-Re Enter--i-1-9eeb88---80-40-FFFFFF", holder.btnr2);
            holder.btnr2.setLayoutParams(param4a);

            holder.gnrd.setVisibility(View.GONE);
            holder.gnre.setVisibility(View.GONE);
            holder.gnrf.setVisibility(View.GONE);
            holder.gnrg.setVisibility(View.GONE);
            holder.gnrh.setVisibility(View.GONE);
            holder.gnri.setVisibility(View.GONE);
        }
        else
            if (model.getFrmt().toString().equals("27")){
            // Format 27 shows b at 1, c at 4, d at 2 and e at 3, so b/c and d/e each total 5.
            // Buttons 4b and 4c are kept at 2.5 each. a, f, g, h, i, 4a, 4d and buttons 1 to 3 are
            // hidden.
            LinearLayout.LayoutParams param2=(LinearLayout.LayoutParams)holder.gnrb.getLayoutParams();
            param2.weight=1.0f;
            holder.gnrb.setLayoutParams(param2);
            holder.gnrb.setTextColor(Color.BLACK);
            holder.gnrb.setTypeface(null, Typeface.BOLD);
            holder.gnrb.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            holder.gnrb.setGravity(Gravity.LEFT);

            LinearLayout.LayoutParams param1=(LinearLayout.LayoutParams)holder.gnrc.getLayoutParams();
            param1.weight=4.0f;
            holder.gnrc.setLayoutParams(param1);
            holder.gnrc.setTextColor(Color.BLACK);
            holder.gnrc.setTypeface(null, Typeface.BOLD);
            holder.gnrc.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            holder.gnrc.setGravity(Gravity.LEFT);

            LinearLayout.LayoutParams param4=(LinearLayout.LayoutParams)holder.gnrd.getLayoutParams();
            param4.weight=2.0f;
            holder.gnrd.setLayoutParams(param4);
            holder.gnrd.setTextColor(Color.BLACK);
            holder.gnrd.setTypeface(null, Typeface.BOLD);
            holder.gnrd.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            holder.gnrd.setGravity(Gravity.LEFT);

            LinearLayout.LayoutParams param5=(LinearLayout.LayoutParams)holder.gnre.getLayoutParams();
            param5.weight=3.0f;
            holder.gnre.setLayoutParams(param5);
            holder.gnre.setTextColor(Color.BLACK);
            holder.gnre.setTypeface(null, Typeface.BOLD);
            holder.gnre.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            holder.gnre.setGravity(Gravity.LEFT);

            if (position%2==1){
                holder.itemView.setBackgroundColor(Color.WHITE);
            }else{
                holder.itemView.setBackgroundColor(Color.parseColor("#F5F5DC"));
            }

           holder.btnr1.setVisibility(View.GONE);
           holder.btnr2.setVisibility(View.GONE);
           holder.btnr3.setVisibility(View.GONE);
           holder.btnr4a.setVisibility(View.GONE);
           holder.btnr4d.setVisibility(View.GONE);

            LinearLayout.LayoutParams param4a =(LinearLayout.LayoutParams)holder.btnr4b.getLayoutParams();
            param4a.weight=2.5f;
            holder.btnr4b=gnrFrm.BtnCrtRcyclr("z-Camera---2.5-Camera--i-1-9eeb88---30-40-FFFFFF", holder.btnr4b);
            holder.btnr4b.setLayoutParams(param4a);

            LinearLayout.LayoutParams param4b =(LinearLayout.LayoutParams)holder.btnr4c.getLayoutParams();
            param4b.weight=2.5f;
            holder.btnr4c=gnrFrm.BtnCrtRcyclr("z-Voucher---2.5-Voucher--i-1-9eeb88---30-40-FFFFFF", holder.btnr4c);
            holder.btnr4c.setLayoutParams(param4b);


            holder.gnra.setVisibility(View.GONE);

            holder.gnrf.setVisibility(View.GONE);
            holder.gnrg.setVisibility(View.GONE);
            holder.gnrh.setVisibility(View.GONE);
            holder.gnri.setVisibility(View.GONE);
        }
        else
            if (model.getFrmt().toString().equals("28")){
            // Format 28 shows a and b at 1.5 to 3.5, with the same btnr2 spec and weight 4 as
            // format 26. c through i and all other buttons are hidden.
            LinearLayout.LayoutParams param2=(LinearLayout.LayoutParams)holder.gnra.getLayoutParams();
            param2.weight=1.5f;
            holder.gnra.setLayoutParams(param2);
            holder.gnra.setTextColor(Color.BLACK);
            holder.gnra.setTypeface(null, Typeface.BOLD);
            holder.gnra.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            holder.gnra.setGravity(Gravity.LEFT);

            LinearLayout.LayoutParams param4=(LinearLayout.LayoutParams)holder.gnrb.getLayoutParams();
            param4.weight=3.5f;
            holder.gnrb.setLayoutParams(param4);
            holder.gnrb.setTextColor(Color.BLACK);
            holder.gnrb.setTypeface(null, Typeface.BOLD);
            holder.gnrb.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            holder.gnrb.setGravity(Gravity.LEFT);

            if (position%2==1){
                holder.itemView.setBackgroundColor(Color.WHITE);
            }else{
                holder.itemView.setBackgroundColor(Color.parseColor("#F5F5DC"));
            }

           holder.btnr1.setVisibility(View.GONE);
           holder.btnr3.setVisibility(View.GONE);
           holder.btnr4a.setVisibility(View.GONE);
           holder.btnr4b.setVisibility(View.GONE);
           holder.btnr4c.setVisibility(View.GONE);
           holder.btnr4d.setVisibility(View.GONE);

            LinearLayout.LayoutParams param4a =(LinearLayout.LayoutParams)holder.btnr2.getLayoutParams();
            param4a.weight=4.00f;
            holder.btnr2=gnrFrm.BtnCrtRcyclr("z-Re Enter---2.5-Re Enter--i-1-9eeb88---80-40-FFFFFF", holder.btnr2);
            holder.btnr2.setLayoutParams(param4a);

            holder.gnrc.setVisibility(View.GONE);
            holder.gnrd.setVisibility(View.GONE);
            holder.gnre.setVisibility(View.GONE);
            holder.gnrf.setVisibility(View.GONE);
            holder.gnrg.setVisibility(View.GONE);
            holder.gnrh.setVisibility(View.GONE);
            holder.gnri.setVisibility(View.GONE);
        }
        else
                if (model.getFrmt().toString().equals("29")){
            // Format 29 is format 28 moved one field along. b and c split 1.5 to 3.5, a is hidden,
            // and btnr2 is the same.
            LinearLayout.LayoutParams param2=(LinearLayout.LayoutParams)holder.gnrb.getLayoutParams();
            param2.weight=1.5f;
            holder.gnrb.setLayoutParams(param2);
            holder.gnrb.setTextColor(Color.BLACK);
            holder.gnrb.setTypeface(null, Typeface.BOLD);
            holder.gnrb.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            holder.gnrb.setGravity(Gravity.LEFT);

            LinearLayout.LayoutParams param4=(LinearLayout.LayoutParams)holder.gnrc.getLayoutParams();
            param4.weight=3.5f;
            holder.gnrc.setLayoutParams(param4);
            holder.gnrc.setTextColor(Color.BLACK);
            holder.gnrc.setTypeface(null, Typeface.BOLD);
            holder.gnrc.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            holder.gnrc.setGravity(Gravity.LEFT);

            if (position%2==1){
                holder.itemView.setBackgroundColor(Color.WHITE);
            }else{
                holder.itemView.setBackgroundColor(Color.parseColor("#F5F5DC"));
            }

           holder.btnr1.setVisibility(View.GONE);
           holder.btnr3.setVisibility(View.GONE);
               holder.btnr4a.setVisibility(View.GONE);
                    holder.btnr4b.setVisibility(View.GONE);
                    holder.btnr4c.setVisibility(View.GONE);
                    holder.btnr4d.setVisibility(View.GONE);

            LinearLayout.LayoutParams param4a =(LinearLayout.LayoutParams)holder.btnr2.getLayoutParams();
            param4a.weight=4.00f;
            holder.btnr2=gnrFrm.BtnCrtRcyclr("z-Re Enter---2.5-Re Enter--i-1-9eeb88---80-40-FFFFFF", holder.btnr2);
            holder.btnr2.setLayoutParams(param4a);

            holder.gnra.setVisibility(View.GONE);
            holder.gnrd.setVisibility(View.GONE);
            holder.gnre.setVisibility(View.GONE);
            holder.gnrf.setVisibility(View.GONE);
            holder.gnrg.setVisibility(View.GONE);
            holder.gnrh.setVisibility(View.GONE);
            holder.gnri.setVisibility(View.GONE);
        }
                else
                    if (model.getFrmt().toString().equals("30")){
                    // Format 30 shows a as a centred 20sp heading, with d and g at weight 5.
                    // Buttons 4a, 4b and 4c get 1.5, 1.5 and 2, totalling 5 where they are
                    // siblings. 4d and buttons 1 to 3 are hidden.
                    LinearLayout.LayoutParams param1=(LinearLayout.LayoutParams)holder.gnra.getLayoutParams();
                    param1.weight=5;
                    holder.gnra.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
                    holder.gnra.setTypeface(null, Typeface.BOLD);
                    holder.gnra.setGravity(Gravity.CENTER);
                    holder.gnra.setLayoutParams(param1);
                    // When the record's A value, trimmed, equals this fixed literal exactly, a is
                    // emptied and hidden. The test reads the model, not the view. Because a is
                    // emptied, onClick then sends an empty first slot. The black background and
                    // white text below apply whether or not a was hidden.
                    if (model.getGnrA().toString().trim().equals("01-Jan-1900")){
                        holder.gnra.setText("");
                        holder.gnra.setVisibility(View.GONE);
                    }

                    holder.gnra.setBackgroundColor(Color.BLACK);
                    holder.gnra.setTextColor(Color.WHITE);


                    LinearLayout.LayoutParams param4=(LinearLayout.LayoutParams)holder.gnrd.getLayoutParams();
                    param4.weight=5;
                    holder.gnrd.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                    holder.gnrd.setTypeface(null, Typeface.BOLD);
                    holder.gnrd.setGravity(Gravity.LEFT);
                    holder.gnrd.setLayoutParams(param4);

                    LinearLayout.LayoutParams param7=(LinearLayout.LayoutParams)holder.gnrg.getLayoutParams();
                    param7.weight=5;
                    holder.gnrg.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                    holder.gnrg.setTypeface(null, Typeface.NORMAL);
                    holder.gnrg.setTextColor(Color.BLACK);
                    holder.gnrg.setGravity(Gravity.LEFT);
                    holder.gnrg.setLayoutParams(param7);

                    holder.btnr1.setVisibility(View.GONE);
                    holder.btnr2.setVisibility(View.GONE);
                    holder.btnr3.setVisibility(View.GONE);

                    LinearLayout.LayoutParams param =(LinearLayout.LayoutParams)holder.btnr4a.getLayoutParams();
                    param.weight=1.5f;
                    holder.btnr4a=gnrFrm.BtnCrtRcyclr("z-Consultants---5-Consultants-15-bi-1-FFFFFF--Consultants-100-40-000000-", holder.btnr4a);
                    holder.btnr4a.setLayoutParams(param);

                    LinearLayout.LayoutParams param1a =(LinearLayout.LayoutParams)holder.btnr4b.getLayoutParams();
                    param1a.weight=1.5f;
                    holder.btnr4b=gnrFrm.BtnCrtRcyclr("z-Prv Report---5-Prv Report-15-bi-1-FFFFFF---100-80-000000-", holder.btnr4b);
                    holder.btnr4b.setLayoutParams(param1a);

                    LinearLayout.LayoutParams param2 =(LinearLayout.LayoutParams)holder.btnr4c.getLayoutParams();
                    param2.weight=2.00f;
                    holder.btnr4c=gnrFrm.BtnCrtRcyclr("z-Diagnosis---5-Diagnosis-15-bi-1-FFFFFF---100-80-000000-", holder.btnr4c);
                    holder.btnr4c.setLayoutParams(param2);

                    holder.gnrb.setVisibility(View.GONE);
                holder.gnrc.setVisibility(View.GONE);
                    holder.gnre.setVisibility(View.GONE);
                holder.gnrf.setVisibility(View.GONE);
                holder.gnrh.setVisibility(View.GONE);
                holder.gnri.setVisibility(View.GONE);
                    holder.btnr4d.setVisibility(View.GONE);
                }
                    else
                if (model.getFrmt().toString().equals("31")){
                    // Format 31 shows a at 2 and b and c at 1.5 each, 5 in all, plus d and g at 5.
                    // One 4a button is kept at weight 5. e, f, h, i and the other buttons are
                    // hidden.
                    LinearLayout.LayoutParams param1=(LinearLayout.LayoutParams)holder.gnra.getLayoutParams();
                    param1.weight=2f;
                    holder.gnra.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                    holder.gnra.setTypeface(null, Typeface.BOLD);
                    holder.gnra.setGravity(Gravity.LEFT);
                    holder.gnra.setLayoutParams(param1);

                    LinearLayout.LayoutParams param2=(LinearLayout.LayoutParams)holder.gnrb.getLayoutParams();
                    param2.weight=1.5f;
                    holder.gnrb.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                    holder.gnrb.setTypeface(null, Typeface.BOLD);
                    holder.gnrb.setGravity(Gravity.LEFT);
                    holder.gnrb.setLayoutParams(param2);

                    LinearLayout.LayoutParams param3=(LinearLayout.LayoutParams)holder.gnrc.getLayoutParams();
                    param3.weight=1.5f;
                    holder.gnrc.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                    holder.gnrc.setTypeface(null, Typeface.BOLD);
                    holder.gnrc.setGravity(Gravity.LEFT);
                    holder.gnrc.setLayoutParams(param3);

                    LinearLayout.LayoutParams param4=(LinearLayout.LayoutParams)holder.gnrd.getLayoutParams();
                    param4.weight=5;
                    holder.gnrd.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                    holder.gnrd.setTypeface(null, Typeface.BOLD);
                    holder.gnrd.setGravity(Gravity.LEFT);
                    holder.gnrd.setLayoutParams(param4);

                    LinearLayout.LayoutParams param7=(LinearLayout.LayoutParams)holder.gnrg.getLayoutParams();
                    param7.weight=5;
                    holder.gnrg.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                    holder.gnrg.setTypeface(null, Typeface.NORMAL);
                    holder.gnrg.setTextColor(Color.BLACK);
                    holder.gnrg.setGravity(Gravity.LEFT);
                    holder.gnrg.setLayoutParams(param7);

                    holder.btnr1.setVisibility(View.GONE);
                    holder.btnr2.setVisibility(View.GONE);
                    holder.btnr3.setVisibility(View.GONE);

                    LinearLayout.LayoutParams param =(LinearLayout.LayoutParams)holder.btnr4a.getLayoutParams();
                    param.weight=5;
                    holder.btnr4a=gnrFrm.BtnCrtRcyclr("z-Approve---5-Approve--i-1-FFFFFF--Approve-80-40-", holder.btnr4a);
                    holder.btnr4a.setLayoutParams(param);

                    holder.gnre.setVisibility(View.GONE);
                    holder.gnrf.setVisibility(View.GONE);
                    holder.gnrh.setVisibility(View.GONE);
                    holder.gnri.setVisibility(View.GONE);
                    holder.btnr4b.setVisibility(View.GONE);
                    holder.btnr4c.setVisibility(View.GONE);
                    holder.btnr4d.setVisibility(View.GONE);
                }
                else if (model.getFrmt().toString().equals("32")){
                    // Format 32 shows a and b at 2.5 each and d and g at 5. 4b is neither rebuilt
                    // nor hidden, so it stays as inflated next to 4a. c, e, f, h, i, 4c, 4d and
                    // buttons 1 to 3 are hidden.
                    LinearLayout.LayoutParams param1=(LinearLayout.LayoutParams)holder.gnra.getLayoutParams();
                    param1.weight=2.5f;
                    holder.gnra.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                    holder.gnra.setTypeface(null, Typeface.BOLD);
                    holder.gnra.setGravity(Gravity.LEFT);
                    holder.gnra.setLayoutParams(param1);

                    LinearLayout.LayoutParams param2=(LinearLayout.LayoutParams)holder.gnrb.getLayoutParams();
                    param2.weight=2.5f;
                    holder.gnrb.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                    holder.gnrb.setTypeface(null, Typeface.BOLD);
                    holder.gnrb.setGravity(Gravity.LEFT);
                    holder.gnrb.setLayoutParams(param2);

                    LinearLayout.LayoutParams param4=(LinearLayout.LayoutParams)holder.gnrd.getLayoutParams();
                    param4.weight=5;
                    holder.gnrd.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                    holder.gnrd.setTypeface(null, Typeface.BOLD);
                    holder.gnrd.setGravity(Gravity.LEFT);
                    holder.gnrd.setLayoutParams(param4);

                    LinearLayout.LayoutParams param7=(LinearLayout.LayoutParams)holder.gnrg.getLayoutParams();
                    param7.weight=5;
                    holder.gnrg.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                    holder.gnrg.setTypeface(null, Typeface.NORMAL);
                    holder.gnrg.setTextColor(Color.BLACK);
                    holder.gnrg.setGravity(Gravity.LEFT);
                    holder.gnrg.setLayoutParams(param7);

                    holder.btnr1.setVisibility(View.GONE);
                    holder.btnr2.setVisibility(View.GONE);
                    holder.btnr3.setVisibility(View.GONE);

                    // btnr4a takes g's params object here, so g and 4a share it. The weight 5
                    // written next goes to both views.
                    holder.btnr4a.setLayoutParams(param7);
                    LinearLayout.LayoutParams param =(LinearLayout.LayoutParams)holder.btnr4a.getLayoutParams();
                    param.weight=5;
                    // The button is rebuilt from the r4a view and stored back in r4a with the
                    // shared params.
                    holder.btnr4a=gnrFrm.BtnCrtRcyclr("z-Show---5-Show--i-1-FFFFFF--Show-80-40-", holder.btnr4a);
                    holder.btnr4a.setLayoutParams(param);

                    holder.gnrc.setVisibility(View.GONE);
                    holder.gnre.setVisibility(View.GONE);
                    holder.gnrf.setVisibility(View.GONE);
                    holder.gnrh.setVisibility(View.GONE);
                    holder.gnri.setVisibility(View.GONE);
                    holder.btnr4c.setVisibility(View.GONE);
                    holder.btnr4d.setVisibility(View.GONE);

                }
                else
                    if (model.getFrmt().toString().equals("33")){
                        // Format 33 shows a and b at 3.25 to 1.75 and d and e at 2 to 3, with
                        // buttons 4a and 4b. c, f, g, h, i, 4c, 4d and buttons 1 to 3 are hidden.
                        LinearLayout.LayoutParams param1=(LinearLayout.LayoutParams)holder.gnra.getLayoutParams();
                        param1.weight=3.25f;
                        holder.gnra.setTextColor(Color.BLACK);
                        holder.gnra.setTypeface(null, Typeface.BOLD);
                        holder.gnra.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                        holder.gnra.setGravity(Gravity.LEFT);
                        holder.gnra.setLayoutParams(param1);

                        LinearLayout.LayoutParams param2=(LinearLayout.LayoutParams)holder.gnrb.getLayoutParams();
                        param2.weight=1.75f;
                        holder.gnrb.setTextColor(Color.BLACK);
                        holder.gnrb.setTypeface(null, Typeface.BOLD);
                        holder.gnrb.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                        holder.gnrb.setGravity(Gravity.LEFT);
                        holder.gnrb.setLayoutParams(param2);

                        LinearLayout.LayoutParams param4=(LinearLayout.LayoutParams)holder.gnrd.getLayoutParams();
                        param4.weight=2;
                        holder.gnrd.setTextColor(Color.BLACK);
                        holder.gnrd.setTypeface(null, Typeface.BOLD);
                        holder.gnrd.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                        holder.gnrd.setGravity(Gravity.LEFT);
                        holder.gnrd.setLayoutParams(param4);

                        LinearLayout.LayoutParams param5=(LinearLayout.LayoutParams)holder.gnre.getLayoutParams();
                        param5.weight=3;
                        holder.gnre.setTextColor(Color.BLACK);
                        holder.gnre.setTypeface(null, Typeface.BOLD);
                        holder.gnre.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                        holder.gnre.setGravity(Gravity.LEFT);
                        holder.gnre.setLayoutParams(param5);

                        if (position%2==1){
                            holder.itemView.setBackgroundColor(Color.WHITE);
                        }else{
                            holder.itemView.setBackgroundColor(Color.parseColor("#F5F5DC"));
                        }



                        holder.btnr4a=gnrFrm.BtnCrtRcyclr("z-tag:Details-wt:2.5-txt:Details-bckclr:FFFFFF-fntalgn:1-hght:3-icon:Notes-fntsz:15-txtclr:000000", holder.btnr4a);
                        holder.btnr4b=gnrFrm.BtnCrtRcyclr("z-tag:Dial-wt:2.5-txt:Dial-bckclr:FFFFFF-fntalgn:1-hght:3-icon:Phone-fntsz:15-txtclr:000000", holder.btnr4b);

                        holder.btnr1.setVisibility(View.GONE);
                        holder.btnr2.setVisibility(View.GONE);
                        holder.btnr3.setVisibility(View.GONE);

                        holder.gnrc.setVisibility(View.GONE);
                        holder.gnrf.setVisibility(View.GONE);
                        holder.gnrg.setVisibility(View.GONE);
                        holder.gnri.setVisibility(View.GONE);
                        holder.gnrh.setVisibility(View.GONE);

                        holder.btnr4c.setVisibility(View.GONE);
                        holder.btnr4d.setVisibility(View.GONE);

                    }
                        else
                            if (model.getFrmt().toString().equals("34")){
                                // Format 34 is format 33 plus h, which is centred at weight 5 and
                                // left visible. The remaining hidden set matches format 33's.
                                LinearLayout.LayoutParams param1=(LinearLayout.LayoutParams)holder.gnra.getLayoutParams();
                                param1.weight=3.25f;
                                holder.gnra.setTextColor(Color.BLACK);
                                holder.gnra.setTypeface(null, Typeface.BOLD);
                                holder.gnra.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                                holder.gnra.setGravity(Gravity.LEFT);
                                holder.gnra.setLayoutParams(param1);

                                LinearLayout.LayoutParams param2=(LinearLayout.LayoutParams)holder.gnrb.getLayoutParams();
                                param2.weight=1.75f;
                                holder.gnrb.setTextColor(Color.BLACK);
                                holder.gnrb.setTypeface(null, Typeface.BOLD);
                                holder.gnrb.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                                holder.gnrb.setGravity(Gravity.LEFT);
                                holder.gnrb.setLayoutParams(param2);

                                LinearLayout.LayoutParams param4=(LinearLayout.LayoutParams)holder.gnrd.getLayoutParams();
                                param4.weight=2;
                                holder.gnrd.setTextColor(Color.BLACK);
                                holder.gnrd.setTypeface(null, Typeface.BOLD);
                                holder.gnrd.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                                holder.gnrd.setGravity(Gravity.LEFT);
                                holder.gnrd.setLayoutParams(param4);

                                LinearLayout.LayoutParams param5=(LinearLayout.LayoutParams)holder.gnre.getLayoutParams();
                                param5.weight=3;
                                holder.gnre.setTextColor(Color.BLACK);
                                holder.gnre.setTypeface(null, Typeface.BOLD);
                                holder.gnre.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                                holder.gnre.setGravity(Gravity.LEFT);
                                holder.gnre.setLayoutParams(param5);

                                LinearLayout.LayoutParams param8=(LinearLayout.LayoutParams)holder.gnrh.getLayoutParams();
                                param8.weight=5;
                                holder.gnrh.setTextColor(Color.BLACK);
                                holder.gnrh.setTypeface(null, Typeface.BOLD);
                                holder.gnrh.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                                holder.gnrh.setGravity(Gravity.CENTER);
                                holder.gnrh.setLayoutParams(param8);

                                if (position%2==1){
                                    holder.itemView.setBackgroundColor(Color.WHITE);
                                }else{
                                    holder.itemView.setBackgroundColor(Color.parseColor("#F5F5DC"));
                                }



                                holder.btnr4a=gnrFrm.BtnCrtRcyclr("z-tag:Details-wt:2.5-txt:Details-bckclr:FFFFFF-fntalgn:1-hght:3-icon:Notes-fntsz:15-txtclr:000000", holder.btnr4a);
                                holder.btnr4b=gnrFrm.BtnCrtRcyclr("z-tag:Dial-wt:2.5-txt:Dial-bckclr:FFFFFF-fntalgn:1-hght:3-icon:Phone-fntsz:15-txtclr:000000", holder.btnr4b);

                                holder.btnr1.setVisibility(View.GONE);
                                holder.btnr2.setVisibility(View.GONE);
                                holder.btnr3.setVisibility(View.GONE);

                                holder.gnrc.setVisibility(View.GONE);
                                holder.gnrf.setVisibility(View.GONE);
                                holder.gnrg.setVisibility(View.GONE);
                                holder.gnri.setVisibility(View.GONE);


                                holder.btnr4c.setVisibility(View.GONE);
                                holder.btnr4d.setVisibility(View.GONE);

                            }
                            else
                                if (model.getFrmt().toString().equals("35")){
                            // Format 35 follows format 30 for a, d and g, including the
                            // placeholder check on a. It keeps two buttons, 4a and 4b, at 2.5
                            // each. 4c, 4d and buttons 1 to 3 are hidden.
                            LinearLayout.LayoutParams param1=(LinearLayout.LayoutParams)holder.gnra.getLayoutParams();
                            param1.weight=5;
                            holder.gnra.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
                            holder.gnra.setTypeface(null, Typeface.BOLD);
                            holder.gnra.setGravity(Gravity.CENTER);
                            holder.gnra.setLayoutParams(param1);
                            if (model.getGnrA().toString().trim().equals("01-Jan-1900")){
                                holder.gnra.setText("");
                                holder.gnra.setVisibility(View.GONE);
                            }

                            holder.gnra.setBackgroundColor(Color.BLACK);
                            holder.gnra.setTextColor(Color.WHITE);


                            LinearLayout.LayoutParams param4=(LinearLayout.LayoutParams)holder.gnrd.getLayoutParams();
                            param4.weight=5;
                            holder.gnrd.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                            holder.gnrd.setTypeface(null, Typeface.BOLD);
                            holder.gnrd.setGravity(Gravity.LEFT);
                            holder.gnrd.setLayoutParams(param4);

                            LinearLayout.LayoutParams param7=(LinearLayout.LayoutParams)holder.gnrg.getLayoutParams();
                            param7.weight=5;
                            holder.gnrg.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                            holder.gnrg.setTypeface(null, Typeface.NORMAL);
                            holder.gnrg.setTextColor(Color.BLACK);
                            holder.gnrg.setGravity(Gravity.LEFT);
                            holder.gnrg.setLayoutParams(param7);

                            holder.btnr1.setVisibility(View.GONE);
                            holder.btnr2.setVisibility(View.GONE);
                            holder.btnr3.setVisibility(View.GONE);

                            LinearLayout.LayoutParams param =(LinearLayout.LayoutParams)holder.btnr4a.getLayoutParams();
                            param.weight=2.5f;
                            holder.btnr4a=gnrFrm.BtnCrtRcyclr("z-Provisional---5-Provisional-15-bi-1-FFFFFF---100-80-000000-", holder.btnr4a);
                            holder.btnr4a.setLayoutParams(param);

                            LinearLayout.LayoutParams param1a =(LinearLayout.LayoutParams)holder.btnr4b.getLayoutParams();
                            param1a.weight=2.5f;
                            holder.btnr4b=gnrFrm.BtnCrtRcyclr("z-Show---5-Show-15-bi-1-FFFFFF---100-80-000000-", holder.btnr4b);
                            holder.btnr4b.setLayoutParams(param1a);


                            holder.gnrb.setVisibility(View.GONE);
                            holder.gnrc.setVisibility(View.GONE);
                            holder.gnre.setVisibility(View.GONE);
                            holder.gnrf.setVisibility(View.GONE);
                            holder.gnrh.setVisibility(View.GONE);
                            holder.gnri.setVisibility(View.GONE);
                            holder.btnr4c.setVisibility(View.GONE);
                            holder.btnr4d.setVisibility(View.GONE);


                        }
                        else
                            if (model.getFrmt().toString().equals("36")){
                                // Format 36 centres every field. a and b get 2.5 each, d and g get
                                // 5, and one 4a button gets weight 5. c, e, f, h, i and the other
                                // buttons are hidden.
                                LinearLayout.LayoutParams param1=(LinearLayout.LayoutParams)holder.gnra.getLayoutParams();
                                param1.weight=2.5f;
                                holder.gnra.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
                                holder.gnra.setTypeface(null, Typeface.BOLD);
                                holder.gnra.setGravity(Gravity.CENTER);
                                holder.gnra.setLayoutParams(param1);

                                LinearLayout.LayoutParams param2=(LinearLayout.LayoutParams)holder.gnrb.getLayoutParams();
                                param2.weight=2.5f;
                                holder.gnrb.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                                holder.gnrb.setTypeface(null, Typeface.BOLD);
                                holder.gnrb.setGravity(Gravity.CENTER);
                                holder.gnrb.setLayoutParams(param2);

                                LinearLayout.LayoutParams param4=(LinearLayout.LayoutParams)holder.gnrd.getLayoutParams();
                                param4.weight=5;
                                holder.gnrd.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                                holder.gnrd.setTypeface(null, Typeface.BOLD);
                                holder.gnrd.setGravity(Gravity.CENTER);
                                holder.gnrd.setLayoutParams(param4);

                                LinearLayout.LayoutParams param7=(LinearLayout.LayoutParams)holder.gnrg.getLayoutParams();
                                param7.weight=5;
                                holder.gnrg.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                                holder.gnrg.setTypeface(null, Typeface.NORMAL);
                                holder.gnrg.setTextColor(Color.BLACK);
                                holder.gnrg.setGravity(Gravity.CENTER);
                                holder.gnrg.setLayoutParams(param7);

                                holder.btnr1.setVisibility(View.GONE);
                                holder.btnr2.setVisibility(View.GONE);
                                holder.btnr3.setVisibility(View.GONE);

                                LinearLayout.LayoutParams param =(LinearLayout.LayoutParams)holder.btnr4a.getLayoutParams();
                                param.weight=5;
                                holder.btnr4a=gnrFrm.BtnCrtRcyclr("z-Notes---5-Notes-15-bi-1-FFFFFF---100-80-000000-", holder.btnr4a);
                                holder.btnr4a.setLayoutParams(param);

                                holder.gnrc.setVisibility(View.GONE);
                                holder.gnre.setVisibility(View.GONE);
                                holder.gnrf.setVisibility(View.GONE);
                                holder.gnrh.setVisibility(View.GONE);
                                holder.gnri.setVisibility(View.GONE);
                                holder.btnr4b.setVisibility(View.GONE);
                                holder.btnr4c.setVisibility(View.GONE);
                                holder.btnr4d.setVisibility(View.GONE);


                            }
                            else
                                if (model.getFrmt().toString().equals("37")){
                                    // Format 37 shows a (hidden when empty), d at 2.5 and g at 5,
                                    // with one 4a button. b is neither styled nor hidden, so it
                                    // shows as inflated. c, e, f, h and i are hidden.
                                    LinearLayout.LayoutParams param1=(LinearLayout.LayoutParams)holder.gnra.getLayoutParams();
                                    param1.weight=5;
                                    holder.gnra.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
                                    holder.gnra.setTypeface(null, Typeface.BOLD);
                                    holder.gnra.setGravity(Gravity.CENTER);
                                    holder.gnra.setLayoutParams(param1);
                                    // This reads the view's text, which already holds the record's
                                    // A value. An empty A hides a. Unlike formats 30 and 35 there
                                    // is no trim, so an A of a single space keeps a visible.
                                    if (holder.gnra.getText().toString().length()==0){
                                        holder.gnra.setVisibility(View.GONE);
                                    }


                                    LinearLayout.LayoutParams param4=(LinearLayout.LayoutParams)holder.gnrd.getLayoutParams();
                                    param4.weight=2.5f;
                                    holder.gnrd.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                                    holder.gnrd.setTypeface(null, Typeface.BOLD);
                                    holder.gnrd.setGravity(Gravity.LEFT);
                                    holder.gnrd.setLayoutParams(param4);

                                    LinearLayout.LayoutParams param5=(LinearLayout.LayoutParams)holder.gnre.getLayoutParams();
                                    param5.weight=2.5f;
                                    holder.gnre.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                                    holder.gnre.setTypeface(null, Typeface.BOLD);
                                    holder.gnre.setGravity(Gravity.RIGHT);
                                    holder.gnre.setLayoutParams(param5);

                                    LinearLayout.LayoutParams param7=(LinearLayout.LayoutParams)holder.gnrg.getLayoutParams();
                                    param7.weight=5;
                                    holder.gnrg.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                                    holder.gnrg.setTypeface(null, Typeface.BOLD);
                                    holder.gnrg.setGravity(Gravity.CENTER);
                                    holder.gnrg.setLayoutParams(param7);

                                    holder.btnr1.setVisibility(View.GONE);
                                    holder.btnr2.setVisibility(View.GONE);
                                    holder.btnr3.setVisibility(View.GONE);

                                    LinearLayout.LayoutParams param =(LinearLayout.LayoutParams)holder.btnr4a.getLayoutParams();
                                    param.weight=5;
                                    holder.btnr4a=gnrFrm.BtnCrtRcyclr("z-NOTES---5-NOTES-15-bi-1-FFFFFF---100-80-000000-", holder.btnr4a);
                                    holder.btnr4a.setLayoutParams(param);

                                    holder.gnrc.setVisibility(View.GONE);
                                    holder.gnre.setVisibility(View.GONE);
                                    holder.gnrf.setVisibility(View.GONE);
                                    holder.gnrh.setVisibility(View.GONE);
                                    holder.gnri.setVisibility(View.GONE);
                                    holder.btnr4b.setVisibility(View.GONE);
                                    holder.btnr4c.setVisibility(View.GONE);
                                    holder.btnr4d.setVisibility(View.GONE);



                                }
                                else
                                    if (model.getFrmt().toString().equals("38")){
                                        // Format 38 shows a (hidden when empty), d and e at 2.5
                                        // each with e right-aligned, and g and h at 2.5 each with
                                        // h right-aligned. One 4a button is kept. b, c, f, i and
                                        // the other buttons are hidden.
                                        LinearLayout.LayoutParams param1=(LinearLayout.LayoutParams)holder.gnra.getLayoutParams();
                                        param1.weight=5;
                                        holder.gnra.setTextSize(TypedValue.COMPLEX_UNIT_SP,18);
                                        holder.gnra.setTypeface(null, Typeface.BOLD);
                                        holder.gnra.setGravity(Gravity.CENTER);
                                        holder.gnra.setLayoutParams(param1);

                                        if (holder.gnra.getText().toString().length()==0){
                                            holder.gnra.setVisibility(View.GONE);
                                        }

                                        LinearLayout.LayoutParams param4=(LinearLayout.LayoutParams)holder.gnrd.getLayoutParams();
                                        param4.weight=2.5f;
                                        holder.gnrd.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                                        holder.gnrd.setTypeface(null, Typeface.BOLD);
                                        holder.gnrd.setGravity(Gravity.LEFT);
                                        holder.gnrd.setLayoutParams(param4);

                                        LinearLayout.LayoutParams param5=(LinearLayout.LayoutParams)holder.gnre.getLayoutParams();
                                        param5.weight=2.5f;
                                        holder.gnre.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                                        holder.gnre.setTypeface(null, Typeface.BOLD);
                                        holder.gnre.setGravity(Gravity.RIGHT);
                                        holder.gnre.setLayoutParams(param5);

                                        LinearLayout.LayoutParams param7=(LinearLayout.LayoutParams)holder.gnrg.getLayoutParams();
                                        param7.weight=2.5f;
                                        holder.gnrg.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                                        holder.gnrg.setTypeface(null, Typeface.BOLD);
                                        holder.gnrg.setGravity(Gravity.LEFT);
                                        holder.gnrg.setLayoutParams(param7);

                                        LinearLayout.LayoutParams param8=(LinearLayout.LayoutParams)holder.gnrh.getLayoutParams();
                                        param8.weight=2.5f;
                                        holder.gnrh.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                                        holder.gnrh.setTypeface(null, Typeface.BOLD);
                                        holder.gnrh.setGravity(Gravity.RIGHT);
                                        holder.gnrh.setLayoutParams(param8);

                                        holder.btnr1.setVisibility(View.GONE);
                                        holder.btnr2.setVisibility(View.GONE);
                                        holder.btnr3.setVisibility(View.GONE);

                                        LinearLayout.LayoutParams param =(LinearLayout.LayoutParams)holder.btnr4a.getLayoutParams();
                                        param.weight=5;
                                        holder.btnr4a=gnrFrm.BtnCrtRcyclr("z-Print---5-Print-15-bi-1-FFFFFF---100-80-000000-", holder.btnr4a);
                                        holder.btnr4a.setLayoutParams(param);

                                        holder.gnrc.setVisibility(View.GONE);
                                        holder.gnrb.setVisibility(View.GONE);
                                        holder.gnrf.setVisibility(View.GONE);
                                        holder.gnri.setVisibility(View.GONE);
                                        holder.btnr4b.setVisibility(View.GONE);
                                        holder.btnr4c.setVisibility(View.GONE);
                                        holder.btnr4d.setVisibility(View.GONE);



                                    }

                                    else
                                        if (model.getFrmt().toString().equals("39")){
                                            // Format 39 shows a and b at 2.5 each and d at 5.
                                            // Buttons 4a and 4b get 1.7 and 4c gets 1.6, totalling
                                            // 5 where they are siblings. c, e through i, 4d and
                                            // buttons 1 to 3 are hidden.
                                            LinearLayout.LayoutParams param1=(LinearLayout.LayoutParams)holder.gnra.getLayoutParams();
                                            param1.weight=2.5f;
                                            holder.gnra.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                                            holder.gnra.setTypeface(null, Typeface.BOLD);
                                            holder.gnra.setGravity(Gravity.LEFT);
                                            holder.gnra.setLayoutParams(param1);

                                            LinearLayout.LayoutParams param2=(LinearLayout.LayoutParams)holder.gnrb.getLayoutParams();
                                            param2.weight=2.5f;
                                            holder.gnrb.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                                            holder.gnrb.setTypeface(null, Typeface.BOLD);
                                            holder.gnrb.setGravity(Gravity.RIGHT);
                                            holder.gnrb.setLayoutParams(param2);

                                            LinearLayout.LayoutParams param4=(LinearLayout.LayoutParams)holder.gnrd.getLayoutParams();
                                            param4.weight=5;
                                            holder.gnrd.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                                            holder.gnrd.setTypeface(null, Typeface.BOLD);
                                            holder.gnrd.setGravity(Gravity.LEFT);
                                            holder.gnrd.setLayoutParams(param4);


                                            LinearLayout.LayoutParams param =(LinearLayout.LayoutParams)holder.btnr4a.getLayoutParams();
                                            param.weight=1.7f;
                                            holder.btnr4a=gnrFrm.BtnCrtRcyclr("z-Show Document---2.5-Show-15-bi-1-FFFFFF---100-80-000000-", holder.btnr4a);
                                            holder.btnr4a.setLayoutParams(param);

                                            LinearLayout.LayoutParams param1a =(LinearLayout.LayoutParams)holder.btnr4b.getLayoutParams();
                                            param1a.weight=1.7f;
                                            holder.btnr4b=gnrFrm.BtnCrtRcyclr("z-Delete Document---2.5-Delete-15-bi-1-FFFFFF---100-80-000000-", holder.btnr4b);
                                            holder.btnr4b.setLayoutParams(param1a);

                                            LinearLayout.LayoutParams param2a =(LinearLayout.LayoutParams)holder.btnr4c.getLayoutParams();
                                            param2a.weight=1.6f;
                                            holder.btnr4c=gnrFrm.BtnCrtRcyclr("z-Add---2.5-Add-15-bi-1-FFFFFF---100-80-000000-", holder.btnr4c);
                                            holder.btnr4c.setLayoutParams(param2a);

                                            holder.btnr1.setVisibility(View.GONE);
                                            holder.btnr2.setVisibility(View.GONE);
                                            holder.btnr3.setVisibility(View.GONE);
                                            holder.gnrc.setVisibility(View.GONE);
                                            holder.gnre.setVisibility(View.GONE);
                                            holder.gnrf.setVisibility(View.GONE);
                                            holder.gnrg.setVisibility(View.GONE);
                                            holder.gnrh.setVisibility(View.GONE);
                                            holder.gnri.setVisibility(View.GONE);

                                            holder.btnr4d.setVisibility(View.GONE);
                                        }
                                        else
                                            if (model.getFrmt().toString().equals("40")){
                                                // Format 40 shows a and d at 5, g at 2.5, and h and
                                                // i at 1.25 each, so g, h and i total 5. One 4a
                                                // button is kept at 5. b, c, e, f and the other
                                                // buttons are hidden.
                                                LinearLayout.LayoutParams param1=(LinearLayout.LayoutParams)holder.gnra.getLayoutParams();
                                                param1.weight=5;
                                                holder.gnra.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                                                holder.gnra.setTypeface(null, Typeface.BOLD);
                                                holder.gnra.setGravity(Gravity.LEFT);
                                                holder.gnra.setLayoutParams(param1);


                                                LinearLayout.LayoutParams param4=(LinearLayout.LayoutParams)holder.gnrd.getLayoutParams();
                                                param4.weight=5;
                                                holder.gnrd.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                                                holder.gnrd.setTypeface(null, Typeface.BOLD);
                                                holder.gnrd.setGravity(Gravity.RIGHT);
                                                holder.gnrd.setLayoutParams(param4);

                                                LinearLayout.LayoutParams param7=(LinearLayout.LayoutParams)holder.gnrg.getLayoutParams();
                                                param7.weight=2.5f;
                                                holder.gnrg.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                                                holder.gnrg.setTypeface(null, Typeface.BOLD);
                                                holder.gnrg.setGravity(Gravity.LEFT);
                                                holder.gnrg.setLayoutParams(param7);

                                                LinearLayout.LayoutParams param8=(LinearLayout.LayoutParams)holder.gnrh.getLayoutParams();
                                                param8.weight=1.25f;
                                                holder.gnrh.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                                                holder.gnrh.setTypeface(null, Typeface.BOLD);
                                                holder.gnrh.setGravity(Gravity.LEFT);
                                                holder.gnrh.setLayoutParams(param8);

                                                LinearLayout.LayoutParams param9=(LinearLayout.LayoutParams)holder.gnri.getLayoutParams();
                                                param9.weight=1.25f;
                                                holder.gnri.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                                                holder.gnri.setTypeface(null, Typeface.BOLD);
                                                holder.gnri.setGravity(Gravity.LEFT);
                                                holder.gnri.setLayoutParams(param9);


                                                LinearLayout.LayoutParams param =(LinearLayout.LayoutParams)holder.btnr4a.getLayoutParams();
                                                param.weight=5;
                                                holder.btnr4a=gnrFrm.BtnCrtRcyclr("z-Details---5-Show-15-bi-1-FFFFFF---100-80-000000-", holder.btnr4a);
                                                holder.btnr4a.setLayoutParams(param);

                                                holder.btnr1.setVisibility(View.GONE);
                                                holder.btnr2.setVisibility(View.GONE);
                                                holder.btnr3.setVisibility(View.GONE);
                                                holder.gnrb.setVisibility(View.GONE);
                                                holder.gnrc.setVisibility(View.GONE);
                                                holder.gnre.setVisibility(View.GONE);
                                                holder.gnrf.setVisibility(View.GONE);

                                                holder.btnr4b.setVisibility(View.GONE);
                                                holder.btnr4c.setVisibility(View.GONE);
                                                holder.btnr4d.setVisibility(View.GONE);



                                            }
                                            else
                                                if (model.getFrmt().toString().equals("41")){
                                                    // Format 41 shows a and b at 4 to 1 and d and e at 4
                                                    // to 1, with b and e right-aligned. Where a and b
                                                    // are siblings, a takes 80%. One 4a button is kept
                                                    // at weight 5.
                                                    LinearLayout.LayoutParams param1=(LinearLayout.LayoutParams)holder.gnra.getLayoutParams();
                                                    param1.weight=4;
                                                    holder.gnra.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                                                    holder.gnra.setTypeface(null, Typeface.BOLD);
                                                    holder.gnra.setGravity(Gravity.LEFT);
                                                    holder.gnra.setLayoutParams(param1);


                                                    LinearLayout.LayoutParams param2=(LinearLayout.LayoutParams)holder.gnrb.getLayoutParams();
                                                    param2.weight=1;
                                                    holder.gnrb.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                                                    holder.gnrb.setTypeface(null, Typeface.BOLD);
                                                    holder.gnrb.setGravity(Gravity.RIGHT);
                                                    holder.gnrb.setLayoutParams(param2);

                                                    LinearLayout.LayoutParams param4=(LinearLayout.LayoutParams)holder.gnrd.getLayoutParams();
                                                    param4.weight=4;
                                                    holder.gnrd.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                                                    holder.gnrd.setTypeface(null, Typeface.BOLD);
                                                    holder.gnrd.setGravity(Gravity.LEFT);
                                                    holder.gnrd.setLayoutParams(param4);

                                                    LinearLayout.LayoutParams param5=(LinearLayout.LayoutParams)holder.gnre.getLayoutParams();
                                                    param5.weight=1;
                                                    holder.gnre.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                                                    holder.gnre.setTypeface(null, Typeface.BOLD);
                                                    holder.gnre.setGravity(Gravity.RIGHT);
                                                    holder.gnre.setLayoutParams(param5);

                                                    LinearLayout.LayoutParams param =(LinearLayout.LayoutParams)holder.btnr4a.getLayoutParams();
                                                    param.weight=5;
                                                    holder.btnr4a=gnrFrm.BtnCrtRcyclr("z-Add To List---5-Add To List-15-bi-1-FFFFFF---100-80-000000-", holder.btnr4a);
                                                    holder.btnr4a.setLayoutParams(param);

                                                    holder.btnr1.setVisibility(View.GONE);
                                                    holder.btnr2.setVisibility(View.GONE);
                                                    holder.btnr3.setVisibility(View.GONE);
                                                    holder.gnrc.setVisibility(View.GONE);
                                                    holder.gnrf.setVisibility(View.GONE);
                                                    holder.gnrg.setVisibility(View.GONE);
                                                    holder.gnrh.setVisibility(View.GONE);
                                                    holder.gnri.setVisibility(View.GONE);
                                                    holder.btnr4b.setVisibility(View.GONE);
                                                    holder.btnr4c.setVisibility(View.GONE);
                                                    holder.btnr4d.setVisibility(View.GONE);



                                                }
                                                else
                                                    if (model.getFrmt().toString().equals("42")){
                                                        // Format 42 shows a, d and g centred at weight 5
                                                        // each, with one 4a button. b, c, e, f, h, i and the
                                                        // other buttons are hidden.
                                                        LinearLayout.LayoutParams param1=(LinearLayout.LayoutParams)holder.gnra.getLayoutParams();
                                                        param1.weight=5;
                                                        holder.gnra.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                                                        holder.gnra.setTypeface(null, Typeface.BOLD);
                                                        holder.gnra.setGravity(Gravity.CENTER);
                                                        holder.gnra.setLayoutParams(param1);


                                                        LinearLayout.LayoutParams param4=(LinearLayout.LayoutParams)holder.gnrd.getLayoutParams();
                                                        param4.weight=5;
                                                        holder.gnrd.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                                                        holder.gnrd.setTypeface(null, Typeface.BOLD);
                                                        holder.gnrd.setGravity(Gravity.CENTER);
                                                        holder.gnrd.setLayoutParams(param4);

                                                        LinearLayout.LayoutParams param7=(LinearLayout.LayoutParams)holder.gnrg.getLayoutParams();
                                                        param7.weight=5;
                                                        holder.gnrg.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                                                        holder.gnrg.setTypeface(null, Typeface.BOLD);
                                                        holder.gnrg.setGravity(Gravity.CENTER);
                                                        holder.gnrg.setLayoutParams(param7);


                                                        LinearLayout.LayoutParams param =(LinearLayout.LayoutParams)holder.btnr4a.getLayoutParams();
                                                        param.weight=5;
                                                        holder.btnr4a=gnrFrm.BtnCrtRcyclr("z-Print Details---5-Print Details-15-bi-1-FFFFFF---100-80-000000-", holder.btnr4a);
                                                        holder.btnr4a.setLayoutParams(param);

                                                        holder.btnr1.setVisibility(View.GONE);
                                                        holder.btnr2.setVisibility(View.GONE);
                                                        holder.btnr3.setVisibility(View.GONE);
                                                        holder.gnrb.setVisibility(View.GONE);
                                                        holder.gnrc.setVisibility(View.GONE);
                                                        holder.gnre.setVisibility(View.GONE);
                                                        holder.gnrf.setVisibility(View.GONE);
                                                        holder.gnrh.setVisibility(View.GONE);
                                                        holder.gnri.setVisibility(View.GONE);
                                                        holder.btnr4b.setVisibility(View.GONE);
                                                        holder.btnr4c.setVisibility(View.GONE);
                                                        holder.btnr4d.setVisibility(View.GONE);



                                                    }
                                                    else
                                                        if (model.getFrmt().toString().equals("43")){
                                                            // Format 43 uses format 41's field weights,
                                                            // alignment and hidden set. Only 4a's spec differs.
                                                            LinearLayout.LayoutParams param1=(LinearLayout.LayoutParams)holder.gnra.getLayoutParams();
                                                            param1.weight=4;
                                                            holder.gnra.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                                                            holder.gnra.setTypeface(null, Typeface.BOLD);
                                                            holder.gnra.setGravity(Gravity.LEFT);
                                                            holder.gnra.setLayoutParams(param1);


                                                            LinearLayout.LayoutParams param2=(LinearLayout.LayoutParams)holder.gnrb.getLayoutParams();
                                                            param2.weight=1;
                                                            holder.gnrb.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                                                            holder.gnrb.setTypeface(null, Typeface.BOLD);
                                                            holder.gnrb.setGravity(Gravity.RIGHT);
                                                            holder.gnrb.setLayoutParams(param2);

                                                            LinearLayout.LayoutParams param4=(LinearLayout.LayoutParams)holder.gnrd.getLayoutParams();
                                                            param4.weight=4;
                                                            holder.gnrd.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                                                            holder.gnrd.setTypeface(null, Typeface.BOLD);
                                                            holder.gnrd.setGravity(Gravity.LEFT);
                                                            holder.gnrd.setLayoutParams(param4);

                                                            LinearLayout.LayoutParams param5=(LinearLayout.LayoutParams)holder.gnre.getLayoutParams();
                                                            param5.weight=1;
                                                            holder.gnre.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                                                            holder.gnre.setTypeface(null, Typeface.BOLD);
                                                            holder.gnre.setGravity(Gravity.RIGHT);
                                                            holder.gnre.setLayoutParams(param5);

                                                            LinearLayout.LayoutParams param =(LinearLayout.LayoutParams)holder.btnr4a.getLayoutParams();
                                                            param.weight=5;
                                                            holder.btnr4a=gnrFrm.BtnCrtRcyclr("z-Delete---5-Delete-15-bi-1-FFFFFF---100-80-000000-", holder.btnr4a);
                                                            holder.btnr4a.setLayoutParams(param);

                                                            holder.btnr4b.setVisibility(View.GONE);
                                                            holder.btnr4c.setVisibility(View.GONE);
                                                            holder.btnr4d.setVisibility(View.GONE);

                                                            holder.btnr1.setVisibility(View.GONE);
                                                            holder.btnr2.setVisibility(View.GONE);
                                                            holder.btnr3.setVisibility(View.GONE);
                                                            holder.gnrc.setVisibility(View.GONE);
                                                            holder.gnrf.setVisibility(View.GONE);
                                                            holder.gnrg.setVisibility(View.GONE);
                                                            holder.gnrh.setVisibility(View.GONE);
                                                            holder.gnri.setVisibility(View.GONE);



                                                        }
                                                        else
                                                            if (model.getFrmt().toString().equals("44")){
                                                                // Format 44 keeps only b, at weight 5, and a 4a
                                                                // button. 4a is given b's params object, so b and 4a
                                                                // share one object with weight 5. Everything else is
                                                                // hidden.
                                                                LinearLayout.LayoutParams param2=(LinearLayout.LayoutParams)holder.gnrb.getLayoutParams();
                                                                param2.weight=5;
                                                                holder.gnrb.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                                                                holder.gnrb.setTypeface(null, Typeface.BOLD);
                                                                holder.gnrb.setGravity(Gravity.LEFT);
                                                                holder.gnrb.setLayoutParams(param2);



                                                                holder.btnr4a=gnrFrm.BtnCrtRcyclr("z-Enter Points---5-Enter Points-15-bi-1-FFFFFF---100-80-000000-", holder.btnr4a);
                                                                holder.btnr4a.setLayoutParams(param2);

                                                                holder.btnr4b.setVisibility(View.GONE);
                                                                holder.btnr4c.setVisibility(View.GONE);
                                                                holder.btnr4d.setVisibility(View.GONE);

                                                                holder.btnr1.setVisibility(View.GONE);
                                                                holder.btnr2.setVisibility(View.GONE);
                                                                holder.btnr3.setVisibility(View.GONE);
                                                                holder.gnra.setVisibility(View.GONE);
                                                                holder.gnrc.setVisibility(View.GONE);
                                                                holder.gnrd.setVisibility(View.GONE);
                                                                holder.gnre.setVisibility(View.GONE);
                                                                holder.gnrf.setVisibility(View.GONE);
                                                                holder.gnrg.setVisibility(View.GONE);
                                                                holder.gnrh.setVisibility(View.GONE);
                                                                holder.gnri.setVisibility(View.GONE);




                                                            }

                                                            else
                                                            if (model.getFrmt().toString().equals("45")){
                                                                // Format 45 has format 44's shape, and 4a again
                                                                // shares b's params object. Only 4a's spec differs.
                                                                LinearLayout.LayoutParams param2=(LinearLayout.LayoutParams)holder.gnrb.getLayoutParams();
                                                                param2.weight=5;
                                                                holder.gnrb.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                                                                holder.gnrb.setTypeface(null, Typeface.BOLD);
                                                                holder.gnrb.setGravity(Gravity.LEFT);
                                                                holder.gnrb.setLayoutParams(param2);



                                                                holder.btnr4a=gnrFrm.BtnCrtRcyclr("z-Enter Questions---5-Enter Questions-15-bi-1-FFFFFF---100-80-000000-", holder.btnr4a);
                                                                holder.btnr4a.setLayoutParams(param2);

                                                                holder.btnr4b.setVisibility(View.GONE);
                                                                holder.btnr4c.setVisibility(View.GONE);
                                                                holder.btnr4d.setVisibility(View.GONE);

                                                                holder.btnr1.setVisibility(View.GONE);
                                                                holder.btnr2.setVisibility(View.GONE);
                                                                holder.btnr3.setVisibility(View.GONE);
                                                                holder.gnra.setVisibility(View.GONE);
                                                                holder.gnrc.setVisibility(View.GONE);
                                                                holder.gnrd.setVisibility(View.GONE);
                                                                holder.gnre.setVisibility(View.GONE);
                                                                holder.gnrf.setVisibility(View.GONE);
                                                                holder.gnrg.setVisibility(View.GONE);
                                                                holder.gnrh.setVisibility(View.GONE);
                                                                holder.gnri.setVisibility(View.GONE);




                                                            }
                                                            else
                                                            if (model.getFrmt().toString().equals("46")){
                                                                // Format 46 shows b and c at 1.5 to 3.5 and d at 5.
                                                                // 4a takes d's params object and so shares its
                                                                // weight 5. a, e through i and the other buttons are
                                                                // hidden.
                                                                LinearLayout.LayoutParams param2=(LinearLayout.LayoutParams)holder.gnrb.getLayoutParams();
                                                                param2.weight=1.5f;
                                                                holder.gnrb.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                                                                holder.gnrb.setTypeface(null, Typeface.BOLD);
                                                                holder.gnrb.setGravity(Gravity.LEFT);
                                                                holder.gnrb.setLayoutParams(param2);

                                                                LinearLayout.LayoutParams param3=(LinearLayout.LayoutParams)holder.gnrc.getLayoutParams();
                                                                param3.weight=3.5f;
                                                                holder.gnrc.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                                                                holder.gnrc.setTypeface(null, Typeface.BOLD);
                                                                holder.gnrc.setGravity(Gravity.LEFT);
                                                                holder.gnrc.setLayoutParams(param3);

                                                                LinearLayout.LayoutParams param4=(LinearLayout.LayoutParams)holder.gnrd.getLayoutParams();
                                                                param4.weight=5;
                                                                holder.gnrd.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                                                                holder.gnrd.setTypeface(null, Typeface.BOLD);
                                                                holder.gnrd.setGravity(Gravity.LEFT);
                                                                holder.gnrd.setLayoutParams(param4);



                                                                holder.btnr4a=gnrFrm.BtnCrtRcyclr("z-Open Letter---5-Open Letter-15-bi-1-FFFFFF---100-80-000000-", holder.btnr4a);
                                                                holder.btnr4a.setLayoutParams(param4);

                                                                holder.btnr4b.setVisibility(View.GONE);
                                                                holder.btnr4c.setVisibility(View.GONE);
                                                                holder.btnr4d.setVisibility(View.GONE);

                                                                holder.btnr1.setVisibility(View.GONE);
                                                                holder.btnr2.setVisibility(View.GONE);
                                                                holder.btnr3.setVisibility(View.GONE);
                                                                holder.gnra.setVisibility(View.GONE);
                                                                holder.gnre.setVisibility(View.GONE);
                                                                holder.gnrf.setVisibility(View.GONE);
                                                                holder.gnrg.setVisibility(View.GONE);
                                                                holder.gnrh.setVisibility(View.GONE);
                                                                holder.gnri.setVisibility(View.GONE);




                                                            }
                                                            else
                                                                if (model.getFrmt().toString().equals("47")){
                                                                // Format 47 shows only b, at weight 5, with buttons
                                                                // 4a and 4b. Each button's own params are read
                                                                // before its rebuild and put back after, and no
                                                                // weight is written for them here.
                                                                LinearLayout.LayoutParams param2=(LinearLayout.LayoutParams)holder.gnrb.getLayoutParams();
                                                                param2.weight=5;
                                                                holder.gnrb.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                                                                holder.gnrb.setTypeface(null, Typeface.NORMAL);
                                                                holder.gnrb.setGravity(Gravity.LEFT);
                                                                holder.gnrb.setLayoutParams(param2);




                                                                LinearLayout.LayoutParams param =(LinearLayout.LayoutParams)holder.btnr4a.getLayoutParams();
                                                                holder.btnr4a=gnrFrm.BtnCrtRcyclr("z-Edit---2.5-Edit-15-bi-1-FFFFFF---100-80-000000-", holder.btnr4a);
                                                                holder.btnr4a.setLayoutParams(param);


                                                                LinearLayout.LayoutParams param1 =(LinearLayout.LayoutParams)holder.btnr4b.getLayoutParams();
                                                                holder.btnr4b=gnrFrm.BtnCrtRcyclr("z-Delete---2.5-Delete-15-bi-1-FFFFFF---100-80-000000-", holder.btnr4b);
                                                                holder.btnr4b.setLayoutParams(param1);

                                                                holder.btnr4c.setVisibility(View.GONE);
                                                                holder.btnr4d.setVisibility(View.GONE);

                                                                holder.btnr1.setVisibility(View.GONE);
                                                                holder.btnr2.setVisibility(View.GONE);
                                                                holder.btnr3.setVisibility(View.GONE);
                                                                holder.gnra.setVisibility(View.GONE);
                                                                holder.gnrc.setVisibility(View.GONE);
                                                                holder.gnrd.setVisibility(View.GONE);
                                                                holder.gnre.setVisibility(View.GONE);
                                                                holder.gnrf.setVisibility(View.GONE);
                                                                holder.gnrg.setVisibility(View.GONE);
                                                                holder.gnrh.setVisibility(View.GONE);
                                                                holder.gnri.setVisibility(View.GONE);




                                                            }
                                                            else
                                                            if (model.getFrmt().toString().equals("47")){
                                                                LinearLayout.LayoutParams param2=(LinearLayout.LayoutParams)holder.gnrb.getLayoutParams();
                                                                param2.weight=5;
                                                                holder.gnrb.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                                                                holder.gnrb.setTypeface(null, Typeface.NORMAL);
                                                                holder.gnrb.setGravity(Gravity.LEFT);
                                                                holder.gnrb.setLayoutParams(param2);

                                                                LinearLayout.LayoutParams param4=(LinearLayout.LayoutParams)holder.gnrd.getLayoutParams();
                                                                param4.weight=1.5f;
                                                                holder.gnrd.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                                                                holder.gnrd.setTypeface(null, Typeface.NORMAL);
                                                                holder.gnrd.setGravity(Gravity.LEFT);
                                                                holder.gnrd.setLayoutParams(param4);



                                                                LinearLayout.LayoutParams param5=(LinearLayout.LayoutParams)holder.gnre.getLayoutParams();
                                                                param5.weight=1.5f;
                                                                holder.gnre.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                                                                holder.gnre.setTypeface(null, Typeface.NORMAL);
                                                                holder.gnre.setGravity(Gravity.LEFT);
                                                                holder.gnre.setLayoutParams(param5);

                                                                LinearLayout.LayoutParams param6=(LinearLayout.LayoutParams)holder.gnrf.getLayoutParams();
                                                                param6.weight=2.0f;
                                                                holder.gnrf.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                                                                holder.gnrf.setTypeface(null, Typeface.NORMAL);
                                                                holder.gnrf.setGravity(Gravity.LEFT);
                                                                holder.gnrf.setLayoutParams(param6);



                                                                LinearLayout.LayoutParams param =(LinearLayout.LayoutParams)holder.btnr4a.getLayoutParams();
                                                                holder.btnr4a=gnrFrm.BtnCrtRcyclr("z-Voucher---2.5-Voucher-15-bi-1-FFFFFF---100-80-000000-", holder.btnr4a);
                                                                holder.btnr4a.setLayoutParams(param);

                                                                holder.btnr4b.setVisibility(View.GONE);
                                                                holder.btnr4c.setVisibility(View.GONE);
                                                                holder.btnr4d.setVisibility(View.GONE);

                                                                holder.btnr1.setVisibility(View.GONE);
                                                                holder.btnr2.setVisibility(View.GONE);
                                                                holder.btnr3.setVisibility(View.GONE);
                                                                holder.gnra.setVisibility(View.GONE);
                                                                holder.gnrc.setVisibility(View.GONE);
                                                                holder.gnrg.setVisibility(View.GONE);
                                                                holder.gnrh.setVisibility(View.GONE);
                                                                holder.gnri.setVisibility(View.GONE);




                                                            }
                                                            else
                                                                if (model.getFrmt().toString().equals("48")){
                                                                // Format 48 shows b, d and g at weight 5 each, with
                                                                // d and g hidden when empty. Buttons 4a and 4b are
                                                                // kept. a, c, e, f, h, i and the other buttons are
                                                                // hidden.
                                                                LinearLayout.LayoutParams param2=(LinearLayout.LayoutParams)holder.gnrb.getLayoutParams();
                                                                param2.weight=5;
                                                                holder.gnrb.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                                                                holder.gnrb.setTypeface(null, Typeface.NORMAL);
                                                                holder.gnrb.setGravity(Gravity.LEFT);
                                                                holder.gnrb.setLayoutParams(param2);

                                                                LinearLayout.LayoutParams param4=(LinearLayout.LayoutParams)holder.gnrd.getLayoutParams();
                                                                param4.weight=5;
                                                                holder.gnrd.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                                                                holder.gnrd.setTypeface(null, Typeface.NORMAL);
                                                                holder.gnrd.setGravity(Gravity.LEFT);
                                                                holder.gnrd.setLayoutParams(param4);
                                                                // d is hidden only when its text is exactly empty.
                                                                // The check runs on the view after the record's D
                                                                // value was written into it. g gets the same test
                                                                // below, so spaces alone keep either field visible.
                                                                if (holder.gnrd.getText().toString().length()==0){
                                                                    holder.gnrd.setVisibility(View.GONE);
                                                                }



                                                                LinearLayout.LayoutParams param7=(LinearLayout.LayoutParams)holder.gnrg.getLayoutParams();
                                                                param7.weight=5;
                                                                holder.gnrg.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                                                                holder.gnrg.setTypeface(null, Typeface.NORMAL);
                                                                holder.gnrg.setGravity(Gravity.LEFT);
                                                                holder.gnrg.setLayoutParams(param7);
                                                                if (holder.gnrg.getText().toString().length()==0){
                                                                    holder.gnrg.setVisibility(View.GONE);
                                                                }






                                                                LinearLayout.LayoutParams param =(LinearLayout.LayoutParams)holder.btnr4a.getLayoutParams();
                                                                holder.btnr4a=gnrFrm.BtnCrtRcyclr("z-Show---2.5-Show-15-bi-1-FFFFFF---100-80-000000-", holder.btnr4a);
                                                                holder.btnr4a.setLayoutParams(param);

                                                                LinearLayout.LayoutParams param1 =(LinearLayout.LayoutParams)holder.btnr4b.getLayoutParams();
                                                                holder.btnr4b=gnrFrm.BtnCrtRcyclr("z-Dial---2.5-Dial-15-bi-1-FFFFFF---100-80-000000-", holder.btnr4b);
                                                                holder.btnr4b.setLayoutParams(param1);


                                                                holder.btnr4c.setVisibility(View.GONE);
                                                                holder.btnr4d.setVisibility(View.GONE);

                                                                holder.btnr1.setVisibility(View.GONE);
                                                                holder.btnr2.setVisibility(View.GONE);
                                                                holder.btnr3.setVisibility(View.GONE);
                                                                holder.gnra.setVisibility(View.GONE);
                                                                holder.gnrc.setVisibility(View.GONE);
                                                                holder.gnre.setVisibility(View.GONE);
                                                                holder.gnrf.setVisibility(View.GONE);
                                                                holder.gnrh.setVisibility(View.GONE);
                                                                holder.gnri.setVisibility(View.GONE);




                                                            }
                                                                else
                                                                if (model.getFrmt().toString().equals("49")){
                                                                    // Format 49 shows b at weight 5 and one 4a button. g
                                                                    // is neither styled nor hidden, so it shows as
                                                                    // inflated. Every other field and button is hidden.
                                                                    LinearLayout.LayoutParams param2=(LinearLayout.LayoutParams)holder.gnrb.getLayoutParams();
                                                                    param2.weight=5;
                                                                    holder.gnrb.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                                                                    holder.gnrb.setTypeface(null, Typeface.NORMAL);
                                                                    holder.gnrb.setGravity(Gravity.LEFT);
                                                                    holder.gnrb.setLayoutParams(param2);

                                                                    LinearLayout.LayoutParams param =(LinearLayout.LayoutParams)holder.btnr4a.getLayoutParams();
                                                                    holder.btnr4a=gnrFrm.BtnCrtRcyclr("z-Switch---5-Switch-16-bi-1-FFFFFF---100-80-000000-", holder.btnr4a);
                                                                    holder.btnr4a.setLayoutParams(param);


                                                                    holder.btnr4b.setVisibility(View.GONE);
                                                                    holder.btnr4c.setVisibility(View.GONE);
                                                                    holder.btnr4d.setVisibility(View.GONE);

                                                                    holder.btnr1.setVisibility(View.GONE);
                                                                    holder.btnr2.setVisibility(View.GONE);
                                                                    holder.btnr3.setVisibility(View.GONE);
                                                                    holder.gnra.setVisibility(View.GONE);
                                                                    holder.gnrc.setVisibility(View.GONE);
                                                                    holder.gnrd.setVisibility(View.GONE);
                                                                    holder.gnre.setVisibility(View.GONE);
                                                                    holder.gnrf.setVisibility(View.GONE);
                                                                    holder.gnrh.setVisibility(View.GONE);
                                                                    holder.gnri.setVisibility(View.GONE);


                                                                }
                                                                else
                                                                if (model.getFrmt().toString().equals("50")){
                                                                // Format 50 shows a at 5, d and e at 3.25 to 1.75,
                                                                // and g at 5, with three 4x buttons. b, c, f, h, i,
                                                                // 4d and buttons 1 to 3 are hidden.
                                                                LinearLayout.LayoutParams param1=(LinearLayout.LayoutParams)holder.gnra.getLayoutParams();
                                                                param1.weight=5;
                                                                holder.gnra.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                                                                holder.gnra.setTypeface(null, Typeface.NORMAL);
                                                                holder.gnra.setGravity(Gravity.LEFT);
                                                                holder.gnra.setLayoutParams(param1);


                                                                LinearLayout.LayoutParams param4=(LinearLayout.LayoutParams)holder.gnrd.getLayoutParams();
                                                                param4.weight=3.25f;
                                                                holder.gnrd.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                                                                holder.gnrd.setTypeface(null, Typeface.NORMAL);
                                                                holder.gnrd.setGravity(Gravity.LEFT);
                                                                holder.gnrd.setLayoutParams(param4);

                                                                LinearLayout.LayoutParams param5=(LinearLayout.LayoutParams)holder.gnre.getLayoutParams();
                                                                param5.weight=1.75f;
                                                                holder.gnre.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                                                                holder.gnre.setTypeface(null, Typeface.NORMAL);
                                                                holder.gnre.setGravity(Gravity.LEFT);
                                                                holder.gnre.setLayoutParams(param5);

                                                                    LinearLayout.LayoutParams param7=(LinearLayout.LayoutParams)holder.gnrg.getLayoutParams();
                                                                    param7.weight=5f;
                                                                    holder.gnrg.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                                                                    holder.gnrg.setTypeface(null, Typeface.NORMAL);
                                                                    holder.gnrg.setGravity(Gravity.LEFT);
                                                                    holder.gnrg.setLayoutParams(param7);

                                                                // Each of the three buttons keeps the params object
                                                                // it had before its rebuild. No weight is written,
                                                                // so their split comes from those existing params.
                                                                LinearLayout.LayoutParams param6 =(LinearLayout.LayoutParams)holder.btnr4a.getLayoutParams();
                                                                holder.btnr4a=gnrFrm.BtnCrtRcyclr("z-Details---1.65-Details-16-bi-1-FFFFFF---100-80-000000-", holder.btnr4a);
                                                                holder.btnr4a.setLayoutParams(param6);

                                                                LinearLayout.LayoutParams param4a =(LinearLayout.LayoutParams)holder.btnr4b.getLayoutParams();
                                                                holder.btnr4b=gnrFrm.BtnCrtRcyclr("z-OPD Visit---1.65-OPD Visit-16-bi-1-FFFFFF---100-80-000000-", holder.btnr4b);
                                                                holder.btnr4b.setLayoutParams(param4a);

                                                                LinearLayout.LayoutParams param2a =(LinearLayout.LayoutParams)holder.btnr4c.getLayoutParams();
                                                                holder.btnr4c=gnrFrm.BtnCrtRcyclr("z-Old Prescription---1.65-Old Prescrs-16-bi-1-FFFFFF---100-80-000000-", holder.btnr4c);
                                                                holder.btnr4c.setLayoutParams(param2a);

                                                                    holder.btnr4d.setVisibility(View.GONE);

                                                                holder.btnr1.setVisibility(View.GONE);
                                                                holder.btnr2.setVisibility(View.GONE);
                                                                holder.btnr3.setVisibility(View.GONE);
                                                                holder.gnrb.setVisibility(View.GONE);
                                                                holder.gnrc.setVisibility(View.GONE);
                                                                holder.gnrf.setVisibility(View.GONE);
                                                                holder.gnrh.setVisibility(View.GONE);
                                                                holder.gnri.setVisibility(View.GONE);


                                                            }
                                                                else
                                                                    if (model.getFrmt().toString().equals("51")){
                                                                        // Format 51 shows b and c at 1.5 to 3.5 and d and e
                                                                        // at 3.5 to 1.5, with e right-aligned. Buttons 4a
                                                                        // and 4b are kept. a, f, g, h, i and the other
                                                                        // buttons are hidden.
                                                                        LinearLayout.LayoutParams param2=(LinearLayout.LayoutParams)holder.gnrb.getLayoutParams();
                                                                        param2.weight=1.5f;
                                                                        holder.gnrb.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                                                                        holder.gnrb.setTypeface(null, Typeface.NORMAL);
                                                                        holder.gnrb.setGravity(Gravity.LEFT);
                                                                        holder.gnrb.setLayoutParams(param2);

                                                                        LinearLayout.LayoutParams param3=(LinearLayout.LayoutParams)holder.gnrc.getLayoutParams();
                                                                        param3.weight=3.5f;
                                                                        holder.gnrc.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                                                                        holder.gnrc.setTypeface(null, Typeface.NORMAL);
                                                                        holder.gnrc.setGravity(Gravity.LEFT);
                                                                        holder.gnrc.setLayoutParams(param3);

                                                                        LinearLayout.LayoutParams param4=(LinearLayout.LayoutParams)holder.gnrd.getLayoutParams();
                                                                        param4.weight=3.5f;
                                                                        holder.gnrd.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                                                                        holder.gnrd.setTypeface(null, Typeface.NORMAL);
                                                                        holder.gnrd.setGravity(Gravity.LEFT);
                                                                        holder.gnrd.setLayoutParams(param4);

                                                                        LinearLayout.LayoutParams param5=(LinearLayout.LayoutParams)holder.gnre.getLayoutParams();
                                                                        param5.weight=1.5f;
                                                                        holder.gnre.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                                                                        holder.gnre.setTypeface(null, Typeface.NORMAL);
                                                                        holder.gnre.setGravity(Gravity.RIGHT);
                                                                        holder.gnre.setLayoutParams(param5);

                                                                        LinearLayout.LayoutParams param6 =(LinearLayout.LayoutParams)holder.btnr4a.getLayoutParams();
                                                                        holder.btnr4a=gnrFrm.BtnCrtRcyclr("z-Print---2.5-Print-16-bi-1-FFFFFF---100-80-000000-", holder.btnr4a);
                                                                        holder.btnr4a.setLayoutParams(param6);

                                                                        LinearLayout.LayoutParams param4a =(LinearLayout.LayoutParams)holder.btnr4b.getLayoutParams();
                                                                        holder.btnr4b=gnrFrm.BtnCrtRcyclr("z-Bank Debited---2.5-Bank Debited-16-bi-1-FFFFFF---100-80-000000-", holder.btnr4b);
                                                                        holder.btnr4b.setLayoutParams(param4a);

                                                                        holder.btnr4c.setVisibility(View.GONE);
                                                                        holder.btnr4d.setVisibility(View.GONE);

                                                                        holder.btnr1.setVisibility(View.GONE);
                                                                        holder.btnr2.setVisibility(View.GONE);
                                                                        holder.btnr3.setVisibility(View.GONE);
                                                                        holder.gnra.setVisibility(View.GONE);
                                                                        holder.gnrg.setVisibility(View.GONE);
                                                                        holder.gnrf.setVisibility(View.GONE);
                                                                        holder.gnrh.setVisibility(View.GONE);
                                                                        holder.gnri.setVisibility(View.GONE);


                                                                    }
                                                                    else
                                                        if (model.getFrmt().toString().equals("52")){
                                                            // Format 52 styles a, d and g at weight 5 but hides
                                                            // a and g, leaving d. b, c and e are neither styled
                                                            // nor hidden, so they show as inflated. Buttons 4a
                                                            // and 4b are kept.
                                                            LinearLayout.LayoutParams param1=(LinearLayout.LayoutParams)holder.gnra.getLayoutParams();
                                                            param1.weight=5f;
                                                            holder.gnra.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                                                            holder.gnra.setTypeface(null, Typeface.NORMAL);
                                                            holder.gnra.setGravity(Gravity.LEFT);
                                                            holder.gnra.setLayoutParams(param1);

                                                            LinearLayout.LayoutParams param4=(LinearLayout.LayoutParams)holder.gnrd.getLayoutParams();
                                                            param4.weight=5f;
                                                            holder.gnrd.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                                                            holder.gnrd.setTypeface(null, Typeface.NORMAL);
                                                            holder.gnrd.setGravity(Gravity.LEFT);
                                                            holder.gnrd.setLayoutParams(param4);

                                                            LinearLayout.LayoutParams param7=(LinearLayout.LayoutParams)holder.gnrg.getLayoutParams();
                                                            param7.weight=5f;
                                                            holder.gnrg.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                                                            holder.gnrg.setTypeface(null, Typeface.NORMAL);
                                                            holder.gnrg.setGravity(Gravity.LEFT);
                                                            holder.gnrg.setLayoutParams(param7);

                                                            LinearLayout.LayoutParams param6 =(LinearLayout.LayoutParams)holder.btnr4a.getLayoutParams();
                                                            holder.btnr4a=gnrFrm.BtnCrtRcyclr("z-Dial---2.5-Dial-16-bi-1-FFFFFF---100-80-000000-", holder.btnr4a);
                                                            holder.btnr4a.setLayoutParams(param6);

                                                            LinearLayout.LayoutParams param4a =(LinearLayout.LayoutParams)holder.btnr4b.getLayoutParams();
                                                            holder.btnr4b=gnrFrm.BtnCrtRcyclr("z-Bank Debited---2.5-Bank Debited-16-bi-1-FFFFFF---100-80-000000-", holder.btnr4b);
                                                            holder.btnr4b.setLayoutParams(param4a);

                                                            holder.btnr4c.setVisibility(View.GONE);
                                                            holder.btnr4d.setVisibility(View.GONE);

                                                            holder.btnr1.setVisibility(View.GONE);
                                                            holder.btnr2.setVisibility(View.GONE);
                                                            holder.btnr3.setVisibility(View.GONE);
                                                            holder.gnra.setVisibility(View.GONE);
                                                            holder.gnrg.setVisibility(View.GONE);
                                                            holder.gnrf.setVisibility(View.GONE);
                                                            holder.gnrh.setVisibility(View.GONE);
                                                            holder.gnri.setVisibility(View.GONE);


                                                        }
                                                                    else
                                                            if (model.getFrmt().toString().equals("53")){
                                                                // Format 53 shows a and b at 1.25 each and c at 2.5,
                                                                // totalling 5 where they are siblings, with one 4a
                                                                // button. d through i and the other buttons are
                                                                // hidden.
                                                                LinearLayout.LayoutParams param1=(LinearLayout.LayoutParams)holder.gnra.getLayoutParams();
                                                                param1.weight=1.25f;
                                                                holder.gnra.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                                                                holder.gnra.setTypeface(null, Typeface.NORMAL);
                                                                holder.gnra.setGravity(Gravity.LEFT);
                                                                holder.gnra.setLayoutParams(param1);

                                                                LinearLayout.LayoutParams param2=(LinearLayout.LayoutParams)holder.gnrb.getLayoutParams();
                                                                param2.weight=1.25f;
                                                                holder.gnrb.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                                                                holder.gnrb.setTypeface(null, Typeface.NORMAL);
                                                                holder.gnrb.setGravity(Gravity.LEFT);
                                                                holder.gnrb.setLayoutParams(param2);

                                                                LinearLayout.LayoutParams param3=(LinearLayout.LayoutParams)holder.gnrc.getLayoutParams();
                                                                param3.weight=2.5f;
                                                                holder.gnrc.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                                                                holder.gnrc.setTypeface(null, Typeface.NORMAL);
                                                                holder.gnrc.setGravity(Gravity.LEFT);
                                                                holder.gnrc.setLayoutParams(param3);

                                                                LinearLayout.LayoutParams param6 =(LinearLayout.LayoutParams)holder.btnr4a.getLayoutParams();
                                                                holder.btnr4a=gnrFrm.BtnCrtRcyclr("z-Prescription---5-Prescription-16-bi-1-FFFFFF---100-80-000000-", holder.btnr4a);
                                                                holder.btnr4a.setLayoutParams(param6);


                                                                holder.btnr4b.setVisibility(View.GONE);
                                                                holder.btnr4c.setVisibility(View.GONE);
                                                                holder.btnr4d.setVisibility(View.GONE);

                                                                holder.btnr1.setVisibility(View.GONE);
                                                                holder.btnr2.setVisibility(View.GONE);
                                                                holder.btnr3.setVisibility(View.GONE);
                                                                holder.gnrd.setVisibility(View.GONE);
                                                                holder.gnre.setVisibility(View.GONE);
                                                                holder.gnrg.setVisibility(View.GONE);
                                                                holder.gnrf.setVisibility(View.GONE);
                                                                holder.gnrh.setVisibility(View.GONE);
                                                                holder.gnri.setVisibility(View.GONE);


                                                            }
                                                                    else
                                                            if (model.getFrmt().toString().equals("54")){
                                                                // Format 54 shows a and b at 2.5 each for an even
                                                                // split, with one 4a button. c through i and the
                                                                // other buttons are hidden.
                                                                LinearLayout.LayoutParams param1=(LinearLayout.LayoutParams)holder.gnra.getLayoutParams();
                                                                param1.weight=2.5f;
                                                                holder.gnra.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                                                                holder.gnra.setTypeface(null, Typeface.NORMAL);
                                                                holder.gnra.setGravity(Gravity.LEFT);
                                                                holder.gnra.setLayoutParams(param1);

                                                                LinearLayout.LayoutParams param2=(LinearLayout.LayoutParams)holder.gnrb.getLayoutParams();
                                                                param2.weight=2.5f;
                                                                holder.gnrb.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                                                                holder.gnrb.setTypeface(null, Typeface.NORMAL);
                                                                holder.gnrb.setGravity(Gravity.LEFT);
                                                                holder.gnrb.setLayoutParams(param2);



                                                                LinearLayout.LayoutParams param =(LinearLayout.LayoutParams)holder.btnr4a.getLayoutParams();
                                                                holder.btnr4a=gnrFrm.BtnCrtRcyclr("z-Edit---5-Edit-16-bi-1-FFFFFF---100-80-000000-", holder.btnr4a);
                                                                holder.btnr4a.setLayoutParams(param);


                                                                holder.btnr4b.setVisibility(View.GONE);
                                                                holder.btnr4c.setVisibility(View.GONE);
                                                                holder.btnr4d.setVisibility(View.GONE);

                                                                holder.btnr1.setVisibility(View.GONE);
                                                                holder.btnr2.setVisibility(View.GONE);
                                                                holder.btnr3.setVisibility(View.GONE);
                                                                holder.gnrc.setVisibility(View.GONE);
                                                                holder.gnrd.setVisibility(View.GONE);
                                                                holder.gnre.setVisibility(View.GONE);
                                                                holder.gnrg.setVisibility(View.GONE);
                                                                holder.gnrf.setVisibility(View.GONE);
                                                                holder.gnrh.setVisibility(View.GONE);
                                                                holder.gnri.setVisibility(View.GONE);


                                                            }
                                                                    else
                                                            if (model.getFrmt().toString().equals("53")){
                                                                LinearLayout.LayoutParams param1=(LinearLayout.LayoutParams)holder.gnra.getLayoutParams();
                                                                param1.weight=1.25f;
                                                                holder.gnra.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                                                                holder.gnra.setTypeface(null, Typeface.NORMAL);
                                                                holder.gnra.setGravity(Gravity.LEFT);
                                                                holder.gnra.setLayoutParams(param1);

                                                                LinearLayout.LayoutParams param2=(LinearLayout.LayoutParams)holder.gnrb.getLayoutParams();
                                                                param2.weight=1.25f;
                                                                holder.gnrb.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                                                                holder.gnrb.setTypeface(null, Typeface.NORMAL);
                                                                holder.gnrb.setGravity(Gravity.LEFT);
                                                                holder.gnrb.setLayoutParams(param2);

                                                                LinearLayout.LayoutParams param3=(LinearLayout.LayoutParams)holder.gnrc.getLayoutParams();
                                                                param3.weight=2.5f;
                                                                holder.gnrc.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                                                                holder.gnrc.setTypeface(null, Typeface.NORMAL);
                                                                holder.gnrc.setGravity(Gravity.LEFT);
                                                                holder.gnrc.setLayoutParams(param3);

                                                                LinearLayout.LayoutParams param6 =(LinearLayout.LayoutParams)holder.btnr4a.getLayoutParams();
                                                                holder.btnr4a=gnrFrm.BtnCrtRcyclr("z-Prescription---5-Prescription-16-bi-1-FFFFFF---100-80-000000-", holder.btnr4a);
                                                                holder.btnr4a.setLayoutParams(param6);


                                                                holder.btnr4b.setVisibility(View.GONE);
                                                                holder.btnr4c.setVisibility(View.GONE);
                                                                holder.btnr4d.setVisibility(View.GONE);

                                                                holder.btnr1.setVisibility(View.GONE);
                                                                holder.btnr2.setVisibility(View.GONE);
                                                                holder.btnr3.setVisibility(View.GONE);
                                                                holder.gnrd.setVisibility(View.GONE);
                                                                holder.gnre.setVisibility(View.GONE);
                                                                holder.gnrg.setVisibility(View.GONE);
                                                                holder.gnrf.setVisibility(View.GONE);
                                                                holder.gnrh.setVisibility(View.GONE);
                                                                holder.gnri.setVisibility(View.GONE);


                                                            }
                                                                    else
                                                            if (model.getFrmt().toString().equals("54")){
                                                                LinearLayout.LayoutParams param1=(LinearLayout.LayoutParams)holder.gnra.getLayoutParams();
                                                                param1.weight=2.5f;
                                                                holder.gnra.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                                                                holder.gnra.setTypeface(null, Typeface.NORMAL);
                                                                holder.gnra.setGravity(Gravity.LEFT);
                                                                holder.gnra.setLayoutParams(param1);

                                                                LinearLayout.LayoutParams param2=(LinearLayout.LayoutParams)holder.gnrb.getLayoutParams();
                                                                param2.weight=2.5f;
                                                                holder.gnrb.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                                                                holder.gnrb.setTypeface(null, Typeface.NORMAL);
                                                                holder.gnrb.setGravity(Gravity.LEFT);
                                                                holder.gnrb.setLayoutParams(param2);



                                                                LinearLayout.LayoutParams param =(LinearLayout.LayoutParams)holder.btnr4a.getLayoutParams();
                                                                holder.btnr4a=gnrFrm.BtnCrtRcyclr("z-Edit---5-Edit-16-bi-1-FFFFFF---100-80-000000-", holder.btnr4a);
                                                                holder.btnr4a.setLayoutParams(param);


                                                                holder.btnr4b.setVisibility(View.GONE);
                                                                holder.btnr4c.setVisibility(View.GONE);
                                                                holder.btnr4d.setVisibility(View.GONE);

                                                                holder.btnr1.setVisibility(View.GONE);
                                                                holder.btnr2.setVisibility(View.GONE);
                                                                holder.btnr3.setVisibility(View.GONE);
                                                                holder.gnrc.setVisibility(View.GONE);
                                                                holder.gnrd.setVisibility(View.GONE);
                                                                holder.gnre.setVisibility(View.GONE);
                                                                holder.gnrg.setVisibility(View.GONE);
                                                                holder.gnrf.setVisibility(View.GONE);
                                                                holder.gnrh.setVisibility(View.GONE);
                                                                holder.gnri.setVisibility(View.GONE);


                                                            }
                                                                    else
                                                            if (model.getFrmt().toString().equals("55")){
                                                                // Format 55 styles a at 0.5 and b at 5 but hides a,
                                                                // so b is the only field shown, with one 4a button.
                                                                // c through i and the other buttons are hidden.
                                                                LinearLayout.LayoutParams param1=(LinearLayout.LayoutParams)holder.gnra.getLayoutParams();
                                                                param1.weight=.5f;
                                                                holder.gnra.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                                                                holder.gnra.setTypeface(null, Typeface.NORMAL);
                                                                holder.gnra.setGravity(Gravity.LEFT);
                                                                holder.gnra.setLayoutParams(param1);

                                                                LinearLayout.LayoutParams param2=(LinearLayout.LayoutParams)holder.gnrb.getLayoutParams();
                                                                param2.weight=5f;
                                                                holder.gnrb.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                                                                holder.gnrb.setTypeface(null, Typeface.NORMAL);
                                                                holder.gnrb.setGravity(Gravity.LEFT);
                                                                holder.gnrb.setLayoutParams(param2);



                                                                LinearLayout.LayoutParams param =(LinearLayout.LayoutParams)holder.btnr4a.getLayoutParams();
                                                                holder.btnr4a=gnrFrm.BtnCrtRcyclr("z-Show Chat---5-Show Chat-16-bi-1-FFFFFF---100-80-000000-", holder.btnr4a);
                                                                holder.btnr4a.setLayoutParams(param);


                                                                holder.btnr4b.setVisibility(View.GONE);
                                                                holder.btnr4c.setVisibility(View.GONE);
                                                                holder.btnr4d.setVisibility(View.GONE);

                                                                holder.btnr1.setVisibility(View.GONE);
                                                                holder.btnr2.setVisibility(View.GONE);
                                                                holder.btnr3.setVisibility(View.GONE);
                                                                holder.gnra.setVisibility(View.GONE);
                                                                holder.gnrc.setVisibility(View.GONE);
                                                                holder.gnrd.setVisibility(View.GONE);
                                                                holder.gnre.setVisibility(View.GONE);
                                                                holder.gnrg.setVisibility(View.GONE);
                                                                holder.gnrf.setVisibility(View.GONE);
                                                                holder.gnrh.setVisibility(View.GONE);
                                                                holder.gnri.setVisibility(View.GONE);


                                                            }
    }

// List adapter whose rows hold text fields and buttons; a button click passes the
// button label and the row text to the hosting activity.
    @Override
    public int getItemCount() {
        // Returns the held list's current size at each call. It is not fixed at construction, so
        // the count follows the list as long as RecyclerView is notified of changes.
        return GnrRcy.size();
    }
    /**
     * Holds the row's nine text fields and seven buttons, found once per inflated view, and is the
     * single click listener for all seven buttons. Binding may replace a button field with the
     * return of BtnCrtRcyclr, and onClick compares against whatever the fields hold at click time.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        protected Button btnr1,btnr2,btnr3,btnr4a,btnr4b,btnr4c,btnr4d;
        public TextView gnra, gnrb, gnrc,gnrd,gnre,gnrf,gnrg,gnrh,gnri;
        public MyViewHolder(View view) {
            super(view);

            // Each id must be present in the inflated layout with the view type it is cast to. A
            // missing button id would make the listener setup below throw.
            gnra = (TextView) view.findViewById(R.id.rcyclgna);
            gnrb = (TextView) view.findViewById(R.id.rcyclgnb);
            gnrc = (TextView) view.findViewById(R.id.rcyclgnc);
            gnrd = (TextView) view.findViewById(R.id.rcyclgnd);
            gnre = (TextView) view.findViewById(R.id.rcyclgne);
            gnrf = (TextView) view.findViewById(R.id.rcyclgnf);
            gnrg = (TextView) view.findViewById(R.id.rcyclgng);
            gnrh = (TextView) view.findViewById(R.id.rcyclgnh);
            gnri = (TextView) view.findViewById(R.id.rcyclgni);

            btnr1 = (Button) view.findViewById(R.id.btnrw1);
            btnr2 = (Button) view.findViewById(R.id.btnrw2);
            btnr3 = (Button) view.findViewById(R.id.btnrw3);
            btnr4a = (Button) view.findViewById(R.id.btnrw4a);
            btnr4b = (Button) view.findViewById(R.id.btnrw4b);
            btnr4c = (Button) view.findViewById(R.id.btnrw4c);
            btnr4d = (Button) view.findViewById(R.id.btnrw4d);

            // One listener object serves all seven buttons, and onClick tells them apart by view
            // id. MyViewHolder.this and this refer to the same holder here.
            btnr1.setOnClickListener(this);
            btnr2.setOnClickListener(this);
            btnr3.setOnClickListener(MyViewHolder.this);
            btnr4a.setOnClickListener(this);
            btnr4b.setOnClickListener(this);
            btnr4c.setOnClickListener(this);
            btnr4d.setOnClickListener(this);
        }

        /**
         * Finds the button that fired, takes its label, builds the row string from the nine
         * fields, and hands both to the activity. If no button field matches, the label stays
         * empty and the row string is still sent.
         */
        @Override
        public void onClick(View view) {
            String btn = "";
            // The first matching id in the order 1, 2, 3, 4a, 4b, 4c, 4d wins. The label is read
            // from that field's button at click time, so it reflects any text set during binding.
            if(view.getId()==btnr1.getId()){
                btn = btnr1.getText().toString();
            }
            else if(view.getId()==btnr2.getId()){
                btn = btnr2.getText().toString();
            }
            else if(view.getId()==btnr3.getId()){
                btn = btnr3.getText().toString();
            }
            else if(view.getId()==btnr4a.getId()){
                btn = btnr4a.getText().toString();
            }
            else if(view.getId()==btnr4b.getId()){
                btn = btnr4b.getText().toString();
            }
            else if(view.getId()==btnr4c.getId()){
                btn = btnr4c.getText().toString();
            }
            else if(view.getId()==btnr4d.getId()){
                btn = btnr4d.getText().toString();
            }

            // Nothing is sent unless the adapter was built with a GnrcRecyclActivity as its
            // Context. With any other Context the click ends here.
            if(mcntx instanceof GnrcRecyclActivity){
                // Row values joined with "~", one slot per text field
                String qry = "";
                // Each slot ends in '~' whether or not cmn.chk_strng accepts the value, so there
                // are always nine '~' and a slot's position matches its field a to i. With only a
                // = A1 and c = C3 accepted, the result is A1~~C3~~~~~~~. The values come from the
                // views, so hidden fields still send their text, and prefixed or cleared fields
                // send the changed text.
                String vl = "";
                vl = gnra.getText().toString();
                qry = cmn.chk_strng(vl)? (qry + vl + "~"): (qry + "~");
                vl = gnrb.getText().toString();
                qry = cmn.chk_strng(vl)? (qry + vl + "~"): (qry + "~");
                vl = gnrc.getText().toString();
                qry = cmn.chk_strng(vl)? (qry + vl + "~"): (qry + "~");
                vl = gnrd.getText().toString();
                qry = cmn.chk_strng(vl)? (qry + vl + "~"): (qry + "~");
                vl = gnre.getText().toString();
                qry = cmn.chk_strng(vl)? (qry + vl + "~"): (qry + "~");
                vl = gnrf.getText().toString();
                qry = cmn.chk_strng(vl)? (qry + vl + "~"): (qry + "~");
                vl = gnrg.getText().toString();
                qry = cmn.chk_strng(vl)? (qry + vl + "~"): (qry + "~");
                vl = gnrh.getText().toString();
                qry = cmn.chk_strng(vl)? (qry + vl + "~"): (qry + "~");
                vl = gnri.getText().toString();
                qry = cmn.chk_strng(vl)? (qry + vl + "~"): (qry + "~");
                ((GnrcRecyclActivity) mcntx).btnClick( btn ,qry);
            }
        }
    }
}
