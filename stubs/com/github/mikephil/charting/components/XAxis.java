// Stand-in for MPAndroidChart (com.github.mikephil.charting.components.XAxis).
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

public class XAxis extends AxisBase {

    public enum XAxisPosition {
        BOTTOM
    }

    private int labelCount;
    private boolean drawLabels = true;
    private XAxisPosition position = XAxisPosition.BOTTOM;
    private float labelRotationAngle;
    private IAxisValueFormatter valueFormatter;
    private boolean granularityEnabled;
    private float granularity = 1f;

    public void setLabelCount(int labelCount) {
        // Not clamped; MPAndroidChart keeps the count within 2 to 25.
        this.labelCount = labelCount;
    }

    public void setDrawLabels(boolean drawLabels) {
        this.drawLabels = drawLabels;
    }

    public boolean isDrawLabelsEnabled() {
        return drawLabels;
    }

    public void setPosition(XAxisPosition position) {
        this.position = position;
    }

    public void setLabelRotationAngle(float angle) {
        labelRotationAngle = angle;
    }

    public float getLabelRotationAngle() {
        return labelRotationAngle;
    }

    public void setValueFormatter(IAxisValueFormatter formatter) {
        valueFormatter = formatter;
    }

    /**
     * Without a formatter the value itself is the label.
     */
    public String getFormattedLabel(float value) {
        return valueFormatter == null ? String.valueOf((int) value) : valueFormatter.getFormattedValue(value, this);
    }

    public void setGranularityEnabled(boolean enabled) {
        granularityEnabled = enabled;
    }

    public void setGranularity(float granularity) {
        this.granularity = granularity;
        granularityEnabled = true;
    }

    public float getGranularity() {
        // Falls back to 1 when granularity is off or not positive; MPAndroidChart returns the
        // stored value as is.
        return granularityEnabled && granularity > 0 ? granularity : 1f;
    }
}
