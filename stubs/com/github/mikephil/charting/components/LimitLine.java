// Stand-in for MPAndroidChart (com.github.mikephil.charting.components.LimitLine): a labelled horizontal line at a y value.
package com.github.mikephil.charting.components;

public class LimitLine {

    public enum LimitLabelPosition {
        LEFT_TOP, RIGHT_BOTTOM
    }

    private final float limit;
    private final String label;
    private float dashLength, dashSpace;
    private LimitLabelPosition labelPosition = LimitLabelPosition.RIGHT_BOTTOM;
    private float textSize = 10f;

    public LimitLine(float limit, String label) {
        this.limit = limit;
        this.label = label;
    }

    public void enableDashedLine(float lineLength, float spaceLength, float phase) {
        // Phase is ignored here; MPAndroidChart passes it to a DashPathEffect.
        dashLength = lineLength;
        dashSpace = spaceLength;
    }

    public void setLabelPosition(LimitLabelPosition position) {
        labelPosition = position;
    }

    public void setTextSize(float size) {
        textSize = size;
    }

    public float getLimit() {
        return limit;
    }

    public String getLabel() {
        return label;
    }

    public LimitLabelPosition getLabelPosition() {
        return labelPosition;
    }

    public float getTextSize() {
        return textSize;
    }

    public float[] getDash() {
        return dashLength > 0 ? new float[]{dashLength, dashSpace} : null;
    }
}
