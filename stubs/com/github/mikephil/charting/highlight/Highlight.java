// Stand-in for MPAndroidChart's Highlight (com.github.mikephil.charting): the selected point, only
// passed to OnChartValueSelectedListener.
package com.github.mikephil.charting.highlight;

public class Highlight {
}
