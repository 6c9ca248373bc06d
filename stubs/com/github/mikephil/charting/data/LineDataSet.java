// Stand-in for MPAndroidChart's LineDataSet (com.github.mikephil.charting): a labelled list of
// entries with its line style.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import java.util.List;

public class LineDataSet {

    private List<Entry> values;
    private final String label;
    private int color = Color.BLACK;
    private boolean drawCircles = true;
    private float lineWidth = 1f;
    private boolean drawValues = true;

    public LineDataSet(List<Entry> values, String label) {
        this.values = values;
        this.label = label;
    }

    public void setValues(List<Entry> values) {
        this.values = values;
    }

    public List<Entry> getValues() {
        return values;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public int getColor() {
        return color;
    }

    public void setDrawCircles(boolean enabled) {
        this.drawCircles = enabled;
    }

    /**
     * The library clamps the width to between 0.2 and 10 dp, while this stub keeps any value.
     */
    public void setLineWidth(float width) {
        this.lineWidth = width;
    }

    public float getLineWidth() {
        return lineWidth;
    }

    void setDrawValues(boolean enabled) {
        this.drawValues = enabled;
    }
}
