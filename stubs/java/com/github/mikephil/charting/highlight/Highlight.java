// Stand-in for the chart library's Highlight: which value of which data set was selected.
package com.github.mikephil.charting.highlight;

public class Highlight {
    private float x, y;
    private int dataSetIndex;

    public Highlight(float x, float y, int dataSetIndex) {
        this.x = x;
        this.y = y;
        this.dataSetIndex = dataSetIndex;
    }

    public int getDataSetIndex() { return dataSetIndex; }
}
