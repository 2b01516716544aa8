// Stand-in for the chart library's LineChart: a plain View that keeps the chart's data, its
// components and settings, and passes a selected value to its listener. It draws the lines only:
// each data set as a line through its entries with a circle at each; no axes, labels, legend,
// grid, zoom or animation.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

public class LineChart extends View {
    private LineData data;
    private Description dscr = new Description();
    private Legend lgnd = new Legend();
    private XAxis xAx = new XAxis();
    private YAxis lftAx = new YAxis(), rghtAx = new YAxis();
    private OnChartValueSelectedListener slctLstnr;

    private boolean tchEnbld = true, drgEnbld = true, sclEnbld = true, drwGrdBg, hlPerDrg = true, pnchZm;
    private float drgFrctn = 0.9f;
    private int anmXMs;
    // the point and axis side of the last centerViewToAnimated
    private float cntrX, cntrY;
    private YAxis.AxisDependency cntrAx;

    public LineChart(Context ctx) { super(ctx); }

    public LineChart(Context ctx, AttributeSet attrs) { super(ctx, attrs); }

    public LineData getData() { return data; }

    public void setData(LineData d) { data = d; }

    /**
     * Draws each data set as a line through its entries in order, in its colour and line width,
     * with a circle of its circle colour and radius at each entry; x and y are scaled into the
     * view's area between the smallest and largest values of all sets.
     */
    @Override
    protected void onDraw(Canvas c) {
        if (data == null) { return; }
        float dns = getResources().getDisplayMetrics().density, pd = 10 * dns;
        float w = getWidth() - 2 * pd, h = getHeight() - 2 * pd;
        float xRng = data.getXMax() - data.getXMin(), yRng = data.getYMax() - data.getYMin();
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        for (int i = 0; i < data.getDataSetCount(); i++) {
            LineDataSet s = data.getDataSetByIndex(i);
            Path ln = new Path();
            float[] pts = new float[2 * s.getValues().size()];
            for (int j = 0; j < s.getValues().size(); j++) {
                Entry e = s.getValues().get(j);
                // a range of one value puts its points in the middle
                pts[2 * j] = pd + (xRng > 0 ? (e.getX() - data.getXMin()) / xRng : 0.5f) * w;
                pts[2 * j + 1] = pd + (yRng > 0 ? (data.getYMax() - e.getY()) / yRng : 0.5f) * h;
                if (j == 0) { ln.moveTo(pts[0], pts[1]); } else { ln.lineTo(pts[2 * j], pts[2 * j + 1]); }
            }
            p.setStyle(Paint.Style.STROKE);
            p.setColor(s.getColor());
            p.setStrokeWidth(s.getLineWidth() * dns);
            c.drawPath(ln, p);
            p.setStyle(Paint.Style.FILL);
            p.setColor(s.getCircleColor());
            for (int j = 0; j < pts.length; j += 2) {
                c.drawCircle(pts[j], pts[j + 1], s.getCircleRadius() * dns, p);
            }
        }
    }

    /** The data was changed in place; only a redraw is asked for. */
    public void notifyDataSetChanged() { invalidate(); }

    public Description getDescription() { return dscr; }

    public void setDescription(Description d) { dscr = d; }

    public Legend getLegend() { return lgnd; }

    public XAxis getXAxis() { return xAx; }

    public YAxis getAxisLeft() { return lftAx; }

    public YAxis getAxisRight() { return rghtAx; }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener l) { slctLstnr = l; }

    /**
     * Selects the entry at x in the data set at dataSetIndex, as a tap on it would, and tells the
     * listener; with no such entry the listener hears that nothing was selected.
     */
    public void highlightValue(float x, int dataSetIndex) {
        if (slctLstnr == null) { return; }
        LineDataSet s = data == null ? null : data.getDataSetByIndex(dataSetIndex);
        if (s != null) {
            for (Entry e : s.getValues()) {
                if (e.getX() == x) {
                    slctLstnr.onValueSelected(e, new Highlight(e.getX(), e.getY(), dataSetIndex));
                    return;
                }
            }
        }
        slctLstnr.onNothingSelected();
    }

    public void setTouchEnabled(boolean b) { tchEnbld = b; }

    public void setDragDecelerationFrictionCoef(float f) { drgFrctn = f; }

    public void setDragEnabled(boolean b) { drgEnbld = b; }

    public void setScaleEnabled(boolean b) { sclEnbld = b; }

    public void setDrawGridBackground(boolean b) { drwGrdBg = b; }

    public void setHighlightPerDragEnabled(boolean b) { hlPerDrg = b; }

    public void setPinchZoom(boolean b) { pnchZm = b; }

    /** No animation is run; the duration is only kept. */
    public void animateX(int ms) { anmXMs = ms; }

    /** No view port is moved; the point and axis side are only kept. */
    public void centerViewToAnimated(float x, float y, YAxis.AxisDependency ax, long ms) {
        cntrX = x;
        cntrY = y;
        cntrAx = ax;
        invalidate();
    }

    /** The point and axis side of the last centerViewToAnimated (what a real chart would show). */
    public float getCenterX() { return cntrX; }

    public float getCenterY() { return cntrY; }

    public YAxis.AxisDependency getCenterAxis() { return cntrAx; }
}
