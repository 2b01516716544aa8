// Stand-in for the chart library's ColorTemplate: the colour helpers the chart screen uses.
package com.github.mikephil.charting.utils;

import android.graphics.Color;

public class ColorTemplate {

    /** Holo light blue, #33B5E5, opaque. */
    public static int getHoloBlue() { return Color.rgb(51, 181, 229); }

    /** The colour with its alpha replaced (0 to 255). */
    public static int colorWithAlpha(int color, int alpha) {
        return (color & 0x00ffffff) | ((alpha & 0xff) << 24);
    }
}
