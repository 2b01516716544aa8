// Stand-in for the chart library's YAxis: keeps a y axis's range and settings; nothing draws it.
package com.github.mikephil.charting.components;

import android.graphics.Typeface;

public class YAxis {
    /** The side whose y axis a data set is measured against. */
    public enum AxisDependency { LEFT, RIGHT }

    private Typeface tf;
    private int txtClr;
    private float axMin, axMax;
    private boolean drwGrd = true, grnEnbld, drwZrLn;

    public void setTypeface(Typeface t) { tf = t; }

    public void setTextColor(int c) { txtClr = c; }

    public void setAxisMaximum(float m) { axMax = m; }

    public void setAxisMinimum(float m) { axMin = m; }

    public void setDrawGridLines(boolean b) { drwGrd = b; }

    public void setGranularityEnabled(boolean b) { grnEnbld = b; }

    public void setDrawZeroLine(boolean b) { drwZrLn = b; }
}
