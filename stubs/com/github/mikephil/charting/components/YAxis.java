// Stand-in for MPAndroidChart's YAxis (com.github.mikephil.charting): y axis settings, kept as given.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {

    private boolean drawZeroLine;

    public void setDrawZeroLine(boolean enabled) {
        this.drawZeroLine = enabled;
    }
}
