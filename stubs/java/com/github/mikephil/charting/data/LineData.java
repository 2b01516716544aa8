// Stand-in for the chart library's LineData: the chart's data sets and the x and y ranges over all
// their entries.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LineData {
    private List<LineDataSet> sets;
    private float xMin, xMax, yMin, yMax;

    public LineData(LineDataSet... sets) {
        this.sets = new ArrayList<>(Arrays.asList(sets));
        notifyDataChanged();
    }

    /** The set at that index, or null when there is none. */
    public LineDataSet getDataSetByIndex(int i) {
        if (i < 0 || i >= sets.size()) { return null; }
        return sets.get(i);
    }

    public int getDataSetCount() { return sets.size(); }

    public float getXMin() { return xMin; }

    public float getXMax() { return xMax; }

    public float getYMin() { return yMin; }

    public float getYMax() { return yMax; }

    /** Recomputes the ranges after the sets' entries were replaced. */
    public void notifyDataChanged() {
        xMin = yMin = Float.MAX_VALUE; xMax = yMax = -Float.MAX_VALUE;
        for (LineDataSet s : sets) {
            for (Entry e : s.getValues()) {
                if (e.getX() < xMin) { xMin = e.getX(); }
                if (e.getX() > xMax) { xMax = e.getX(); }
                if (e.getY() < yMin) { yMin = e.getY(); }
                if (e.getY() > yMax) { yMax = e.getY(); }
            }
        }
    }

    /** Applies to every data set. */
    public void setValueTextColor(int c) {
        for (LineDataSet s : sets) { s.setValueTextColor(c); }
    }

    /** Applies to every data set. */
    public void setValueTextSize(float sz) {
        for (LineDataSet s : sets) { s.setValueTextSize(sz); }
    }
}
