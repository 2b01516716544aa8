// Stand-in for the chart library's XAxis: keeps the x axis's settings; nothing draws it.
package com.github.mikephil.charting.components;

import android.graphics.Typeface;

public class XAxis {
    private Typeface tf;
    private float txtSz;
    private int txtClr;
    private boolean drwGrd = true, drwAxLn = true;

    public void setTypeface(Typeface t) { tf = t; }

    public void setTextSize(float s) { txtSz = s; }

    public void setTextColor(int c) { txtClr = c; }

    public void setDrawGridLines(boolean b) { drwGrd = b; }

    public void setDrawAxisLine(boolean b) { drwAxLn = b; }
}
