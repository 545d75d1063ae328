// Stand-in for MPAndroidChart (com.github.mikephil.charting.utils.Transformer): maps chart values to pixels.
package com.github.mikephil.charting.utils;

import com.github.mikephil.charting.charts.LineChart;

public class Transformer {

    private final LineChart chart;

    public Transformer(LineChart chart) {
        this.chart = chart;
    }

    public float getPixelX(float x) {
        return chart.getPixelX(x);
    }
}
