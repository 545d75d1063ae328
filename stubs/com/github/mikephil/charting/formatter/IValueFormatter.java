// Stand-in for MPAndroidChart (com.github.mikephil.charting.formatter.IValueFormatter).
package com.github.mikephil.charting.formatter;

public interface IValueFormatter {

    /**
     * MPAndroidChart's method also takes the entry, data set index and ViewPortHandler.
     */
    String getFormattedValue(float value);
}
