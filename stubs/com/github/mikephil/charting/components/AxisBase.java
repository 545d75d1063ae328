// Stand-in for MPAndroidChart (com.github.mikephil.charting.components.AxisBase): settings shared by the X and Y axis.
package com.github.mikephil.charting.components;

public abstract class AxisBase {

    boolean enabled = true;
    boolean drawAxisLine = true;
    boolean drawGridLines = true;
    float textSize = 10f;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setDrawAxisLine(boolean drawAxisLine) {
        this.drawAxisLine = drawAxisLine;
    }

    public void setDrawGridLines(boolean drawGridLines) {
        this.drawGridLines = drawGridLines;
    }

    public void setTextSize(float textSize) {
        // Kept as given; MPAndroidChart clamps 6 to 24 and converts to pixels.
        this.textSize = textSize;
    }

    public float getTextSize() {
        return textSize;
    }
}
