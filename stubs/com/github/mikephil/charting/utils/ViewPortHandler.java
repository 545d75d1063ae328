// Stand-in for MPAndroidChart (com.github.mikephil.charting.utils.ViewPortHandler): holds the chart's touch matrix.
package com.github.mikephil.charting.utils;

import android.graphics.Matrix;
import android.view.View;

public class ViewPortHandler {

    private final Matrix touchMatrix = new Matrix();

    public Matrix refresh(Matrix newMatrix, View chart, boolean invalidate) {
        // No limits applied; MPAndroidChart clamps translation and scale first.
        touchMatrix.set(newMatrix);
        if (invalidate) {
            chart.invalidate();
        }
        return newMatrix;
    }
}
