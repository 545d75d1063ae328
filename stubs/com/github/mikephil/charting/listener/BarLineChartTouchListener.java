// Stand-in for MPAndroidChart (com.github.mikephil.charting.listener.BarLineChartTouchListener):
// a one-finger drag moves the visible range, a two-finger spread zooms along x.
package com.github.mikephil.charting.listener;

import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.charts.LineChart;

public class BarLineChartTouchListener extends ChartTouchListener {

    private final LineChart chart;
    private ChartGesture lastGesture;
    private float lastX, lastSpan;

    public BarLineChartTouchListener(LineChart chart) {
        this.chart = chart;
    }

    /**
     * Drags stop where the finger stops: this stand-in has no fling to halt.
     */
    public void stopDeceleration() {
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (!chart.isTouchEnabled()) {
            return false;
        }
        OnChartGestureListener listener = chart.getOnChartGestureListener();
        // No tap, double-tap, long-press or fling handling here, so those listener methods are
        // never called, unlike MPAndroidChart's GestureDetector-based listener.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                if (listener != null) listener.onChartGestureStart(event, lastGesture);
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                lastSpan = Math.abs(event.getX(0) - event.getX(1));
                break;
            case MotionEvent.ACTION_MOVE:
                if (event.getPointerCount() > 1 && chart.isScaleXEnabled() && lastSpan > 0) {
                    float span = Math.abs(event.getX(0) - event.getX(1));
                    float scale = span / lastSpan;
                    lastSpan = span;
                    // Zooms x only; MPAndroidChart can also scale y when pinch zoom or y scaling
                    // is on.
                    chart.zoom(scale, 1f, event.getX(), event.getY());
                    lastGesture = ChartGesture.X_ZOOM;
                    if (listener != null) listener.onChartScale(event, scale, 1f);
                } else if (event.getPointerCount() == 1 && chart.isDragEnabled()) {
                    float dX = event.getX() - lastX;
                    lastX = event.getX();
                    chart.translateX(dX);
                    lastGesture = ChartGesture.DRAG;
                    if (listener != null) listener.onChartTranslate(event, dX, 0f);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (listener != null) listener.onChartGestureEnd(event, lastGesture);
                break;
        }
        return true;
    }
}
