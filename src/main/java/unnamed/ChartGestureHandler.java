/*
 * Handles gestures on the chart for ChartController. Only scale and double-tap events do work:
 * scaling raises the x-axis granularity so the visible range shows about 20 labels, and both
 * events clear the gestureStarted flag that a gesture start sets.
 */
package unnamed;

import android.view.MotionEvent;

import com.github.mikephil.charting.listener.ChartTouchListener.ChartGesture;
import com.github.mikephil.charting.listener.OnChartGestureListener;

class ChartGestureHandler implements OnChartGestureListener {

    boolean gestureStarted;
    /**
     * Gives access to the controller's package-visible chart field.
     */
    final ChartController owner;

    ChartGestureHandler(ChartController owner) {
        this.owner = owner;
    }

    @Override
    public void onChartGestureStart(MotionEvent me, ChartGesture lastPerformedGesture) {
        gestureStarted = true;
    }

    @Override
    public void onChartGestureEnd(MotionEvent me, ChartGesture lastPerformedGesture) {
        if (gestureStarted && (lastPerformedGesture == ChartGesture.X_ZOOM)) {
        }
    }

    @Override
    public void onChartLongPressed(MotionEvent me) {

    }

    @Override
    public void onChartDoubleTapped(MotionEvent me) {
        gestureStarted = false;
    }

    @Override
    public void onChartSingleTapped(MotionEvent me) {

    }

    @Override
    public void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY) {

    }

    @Override
    public void onChartScale(MotionEvent me, float scaleX, float scaleY) {
        gestureStarted = false;
        // keep roughly 20 labels across the visible range
        if (owner.chart.getHighestVisibleX() - owner.chart.getLowestVisibleX() > 20) {
            // For example, a visible range from 2 to 98 gives 96 / 20 = 4.8, rounded to 5, so a
            // label appears on every fifth index.
            float granularity = (owner.chart.getHighestVisibleX() - owner.chart.getLowestVisibleX()) / 20f;
            owner.chart.getXAxis().setGranularity(Math.round(granularity));
        }
    }

    @Override
    public void onChartTranslate(MotionEvent me, float dX, float dY) {

    }
}
