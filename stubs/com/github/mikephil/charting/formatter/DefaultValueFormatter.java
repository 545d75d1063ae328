// Stand-in for MPAndroidChart (com.github.mikephil.charting.formatter.DefaultValueFormatter): a value with a fixed number of decimals.
package com.github.mikephil.charting.formatter;

import java.util.Locale;

public class DefaultValueFormatter implements IValueFormatter {

    private final int digits;

    public DefaultValueFormatter(int digits) {
        this.digits = digits;
    }

    @Override
    public String getFormattedValue(float value) {
        // No thousands grouping here, unlike MPAndroidChart's DecimalFormat pattern.
        return String.format(Locale.US, "%." + digits + "f", value);
    }
}
