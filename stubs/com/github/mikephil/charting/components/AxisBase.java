// Stand-in for MPAndroidChart's AxisBase (com.github.mikephil.charting): axis settings, kept as given.
package com.github.mikephil.charting.components;

/**
 * Unlike the library, these flags change nothing drawn in this stub.
 */
public class AxisBase extends ComponentBase {

    protected boolean drawLabels = true;
    protected boolean drawAxisLine = true;
    protected boolean drawGridLines = true;

    public void setDrawLabels(boolean enabled) {
        this.drawLabels = enabled;
    }

    public void setDrawAxisLine(boolean enabled) {
        this.drawAxisLine = enabled;
    }

    public void setDrawGridLines(boolean enabled) {
        this.drawGridLines = enabled;
    }
}
