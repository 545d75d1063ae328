// Stand-in for MPAndroidChart (com.github.mikephil.charting.components.YAxis).
package com.github.mikephil.charting.components;

import java.util.ArrayList;
import java.util.List;

public class YAxis extends AxisBase {

    public enum AxisDependency {
        LEFT, RIGHT
    }

    private final AxisDependency dependency;
    private int textColor = 0xFF000000;
    private float xOffset;
    private float gridDashLength, gridDashSpace;
    private boolean drawZeroLine;
    private Float axisMinimum, axisMaximum;
    private final List<LimitLine> limitLines = new ArrayList<>();

    public YAxis(AxisDependency dependency) {
        this.dependency = dependency;
    }

    public void setTextColor(int color) {
        textColor = color;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setXOffset(float xOffset) {
        // Stored as given; MPAndroidChart converts it from dp to pixels.
        this.xOffset = xOffset;
    }

    public void enableGridDashedLine(float lineLength, float spaceLength, float phase) {
        // Phase is ignored here; MPAndroidChart passes it to a DashPathEffect.
        gridDashLength = lineLength;
        gridDashSpace = spaceLength;
    }

    public void setDrawZeroLine(boolean drawZeroLine) {
        this.drawZeroLine = drawZeroLine;
    }

    public void setAxisMinimum(float min) {
        axisMinimum = min;
    }

    public void setAxisMaximum(float max) {
        axisMaximum = max;
    }

    /**
     * The set minimum, or the given data minimum when none was set.
     */
    public float getAxisMinimum(float dataMin) {
        return axisMinimum != null ? axisMinimum : dataMin;
    }

    public float getAxisMaximum(float dataMax) {
        return axisMaximum != null ? axisMaximum : dataMax;
    }

    public void addLimitLine(LimitLine line) {
        limitLines.add(line);
    }

    public void removeAllLimitLines() {
        limitLines.clear();
    }

    public List<LimitLine> getLimitLines() {
        return limitLines;
    }
}
