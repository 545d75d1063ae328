// Stand-in for MPAndroidChart (com.github.mikephil.charting.listener.ChartTouchListener): the chart's touch handler.
package com.github.mikephil.charting.listener;

import android.view.View;

public abstract class ChartTouchListener implements View.OnTouchListener {

    public enum ChartGesture {
        /**
         * Only two of MPAndroidChart's gestures.
         */
        DRAG, X_ZOOM
    }
}
