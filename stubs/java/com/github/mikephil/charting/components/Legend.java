// Stand-in for the chart library's Legend: keeps the legend's settings; nothing draws it.
package com.github.mikephil.charting.components;

import android.graphics.Typeface;

public class Legend {
    /**
     * Only LINE exists here, unlike the library's LegendForm, which also has forms such as SQUARE
     * and CIRCLE.
     */
    public enum LegendForm { LINE }

    public enum LegendVerticalAlignment { BOTTOM }

    public enum LegendHorizontalAlignment { LEFT }

    public enum LegendOrientation { HORIZONTAL }

    private LegendForm frm;
    private Typeface tf;
    private float txtSz;
    private int txtClr;
    private LegendVerticalAlignment vAlgn;
    private LegendHorizontalAlignment hAlgn;
    private LegendOrientation ornt;
    private boolean drwIn;

    public void setForm(LegendForm f) { frm = f; }

    public void setTypeface(Typeface t) { tf = t; }

    public void setTextSize(float s) { txtSz = s; }

    public void setTextColor(int c) { txtClr = c; }

    public void setVerticalAlignment(LegendVerticalAlignment a) { vAlgn = a; }

    public void setHorizontalAlignment(LegendHorizontalAlignment a) { hAlgn = a; }

    public void setOrientation(LegendOrientation o) { ornt = o; }

    public void setDrawInside(boolean b) { drwIn = b; }
}
