// Stand-in for the chart library's LineDataSet: one line's entries, label, axis side and style
// values; LineChart draws its line and circles.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.components.YAxis;

import java.util.List;

public class LineDataSet {
    private List<Entry> vals;
    private String lbl;
    private YAxis.AxisDependency axDep = YAxis.AxisDependency.LEFT;
    private int clr, crclClr, valTxtClr, fllClr, hlClr;
    private int fllAlph;
    private float valTxtSz, lnWdth, crclRds;
    private boolean drwCrclHl = true;

    public LineDataSet(List<Entry> vals, String lbl) {
        this.vals = vals;
        this.lbl = lbl;
    }

    /** The entries now held; highlightValue of the chart looks the selected one up here. */
    public List<Entry> getValues() { return vals; }

    public void setValues(List<Entry> vals) { this.vals = vals; }

    public YAxis.AxisDependency getAxisDependency() { return axDep; }

    public void setAxisDependency(YAxis.AxisDependency axDep) { this.axDep = axDep; }

    public int getColor() { return clr; }

    public void setColor(int c) { clr = c; }

    public int getCircleColor() { return crclClr; }

    public void setCircleColor(int c) { crclClr = c; }

    public void setValueTextSize(float s) { valTxtSz = s; }

    public void setValueTextColor(int c) { valTxtClr = c; }

    /** In dp, as the chart library takes it. */
    public float getLineWidth() { return lnWdth; }

    public void setLineWidth(float w) { lnWdth = w; }

    /** In dp, as the chart library takes it. */
    public float getCircleRadius() { return crclRds; }

    public void setCircleRadius(float r) { crclRds = r; }

    public void setFillAlpha(int a) { fllAlph = a; }

    public void setFillColor(int c) { fllClr = c; }

    public void setHighLightColor(int c) { hlClr = c; }

    public void setDrawCircleHole(boolean b) { drwCrclHl = b; }
}
