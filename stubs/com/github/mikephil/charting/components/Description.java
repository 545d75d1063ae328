// Stand-in for MPAndroidChart (com.github.mikephil.charting.components.Description): text drawn in the chart corner.
package com.github.mikephil.charting.components;

public class Description {

    private boolean enabled = true;
    private String text = "";
    private int textColor = 0xFF000000;
    private float textSize = 8f;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTextColor(int color) {
        textColor = color;
    }

    public void setTextSize(float size) {
        textSize = size;
    }

    public boolean isEnabled() {
        // Also false for empty text, unlike MPAndroidChart, where isEnabled reflects only the
        // flag.
        return enabled && text != null && text.length() > 0;
    }

    public String getText() {
        return text;
    }

    public int getTextColor() {
        return textColor;
    }

    public float getTextSize() {
        return textSize;
    }
}
