// Stand-in for MPAndroidChart's XAxis (com.github.mikephil.charting): x axis settings, kept as given.
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {

    public enum XAxisPosition {
        BOTTOM
    }

    private XAxisPosition position;
    private boolean avoidFirstLastClipping;

    public void setPosition(XAxisPosition position) {
        this.position = position;
    }

    /**
     * The library clamps the size to 6 to 24 dp; this stub keeps any value.
     */
    public void setTextSize(float size) {
        this.textSize = size;
    }

    public void setAvoidFirstLastClipping(boolean enabled) {
        this.avoidFirstLastClipping = enabled;
    }
}
