// Stand-in for the chart library's Description: the chart's caption text, its place and whether
// it shows; nothing draws it.
package com.github.mikephil.charting.components;

public class Description {
    private boolean enbld = true;
    private String txt = "";
    private float posX, posY;

    public void setEnabled(boolean b) { enbld = b; }

    public void setText(String t) { txt = t; }

    public void setPosition(float x, float y) {
        posX = x;
        posY = y;
    }
}
