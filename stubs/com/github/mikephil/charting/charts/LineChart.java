// Stand-in for MPAndroidChart (com.github.mikephil.charting.charts.LineChart): a plain View that
// holds the data and settings put on it and draws the visible lines, limit lines and x labels.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.BarLineChartTouchListener;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.ArrayList;
import java.util.List;

public class LineChart extends View {

    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    private final YAxis axisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private final Legend legend = new Legend();
    private final ViewPortHandler viewPortHandler = new ViewPortHandler();
    private final Transformer transformer = new Transformer(this);
    private final BarLineChartTouchListener touchListener = new BarLineChartTouchListener(this);
    private XAxisRenderer xAxisRenderer = new XAxisRenderer(viewPortHandler, xAxis, transformer);
    private OnChartGestureListener gestureListener;
    private Description description = new Description();
    private LineData data;
    private String noDataText = "No chart data available.";
    private int noDataTextColor = 0xFF000000;
    /**
     * Stored only: no grid background or border is drawn here, while MPAndroidChart paints them
     * when enabled.
     */
    private boolean drawGridBackground, drawBorders;
    /**
     * Stored only: onDraw prints values however many entries show, while MPAndroidChart stops
     * drawing values once the visible entry count exceeds this limit.
     */
    private int maxVisibleValueCount = 100;
    private float extraBottomOffset, extraLeftOffset;
    private boolean touchEnabled = true, dragEnabled = true, scaleXEnabled = true, scaleYEnabled = true;
    private boolean pinchZoom, doubleTapToZoom = true, highlightPerDrag = true, dragDeceleration = true;
    private float dragDecelerationFrictionCoef = 0.9f;
    /**
     * Zoom along x (1 shows the whole range) and the lowest x shown.
     */
    private float scaleX = 1f, lowestX;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnTouchListener(touchListener);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Legend getLegend() {
        return legend;
    }

    public ViewPortHandler getViewPortHandler() {
        return viewPortHandler;
    }

    public Transformer getTransformer(YAxis.AxisDependency which) {
        // Ignores which axis is asked for, so both axes share one transformer, while
        // MPAndroidChart keeps a separate transformer for the left and right axis.
        return transformer;
    }

    public void setXAxisRenderer(XAxisRenderer renderer) {
        xAxisRenderer = renderer;
    }

    public ChartTouchListener getOnTouchListener() {
        return touchListener;
    }

    public void setOnChartGestureListener(OnChartGestureListener listener) {
        gestureListener = listener;
    }

    public OnChartGestureListener getOnChartGestureListener() {
        return gestureListener;
    }

    public void setData(LineData data) {
        this.data = data;
        invalidate();
    }

    public LineData getData() {
        return data;
    }

    public void clear() {
        data = null;
        invalidate();
    }

    public void setDescription(Description description) {
        this.description = description;
    }

    public void setNoDataText(String text) {
        noDataText = text;
    }

    public void setNoDataTextColor(int color) {
        noDataTextColor = color;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    public void setDrawBorders(boolean enabled) {
        drawBorders = enabled;
    }

    public void setMaxVisibleValueCount(int count) {
        maxVisibleValueCount = count;
    }

    public void setExtraBottomOffset(float offset) {
        // Used as pixels here, while MPAndroidChart converts the extra offset from dp to pixels.
        extraBottomOffset = offset;
    }

    public void setExtraLeftOffset(float offset) {
        // Used as pixels here, while MPAndroidChart converts the extra offset from dp to pixels.
        extraLeftOffset = offset;
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public boolean isTouchEnabled() {
        return touchEnabled;
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    public boolean isDragEnabled() {
        return dragEnabled;
    }

    public void setScaleEnabled(boolean enabled) {
        scaleXEnabled = enabled;
        scaleYEnabled = enabled;
    }

    public void setScaleXEnabled(boolean enabled) {
        scaleXEnabled = enabled;
    }

    public boolean isScaleXEnabled() {
        return scaleXEnabled;
    }

    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        doubleTapToZoom = enabled;
    }

    public void setHighlightPerDragEnabled(boolean enabled) {
        highlightPerDrag = enabled;
    }

    public void setDragDecelerationEnabled(boolean enabled) {
        dragDeceleration = enabled;
    }

    /**
     * Not clamped here, while MPAndroidChart keeps the coefficient at 0 or above and below 1.
     */
    public void setDragDecelerationFrictionCoef(float coef) {
        dragDecelerationFrictionCoef = coef;
    }

    /**
     * No animation here: the data is drawn at once.
     */
    public void animateX(int durationMillis) {
        invalidate();
    }

    public void resetZoom() {
        scaleX = 1f;
        lowestX = getXMin();
        invalidate();
    }

    /**
     * Multiplies the x zoom by scaleX around the given pixel (y zoom is not supported); the zoom
     * never goes below the whole range.
     */
    public void zoom(float scaleX, float scaleY, float x, float y) {
        float pivot = getPixelValueX(x);
        float old = this.scaleX;
        this.scaleX = Math.max(1f, old * scaleX);
        moveViewToX(pivot - (pivot - lowestX) * old / this.scaleX);
    }

    /**
     * Puts x at the left edge, as far as the data reaches.
     */
    public void moveViewToX(float x) {
        float span = getVisibleRange();
        lowestX = Math.max(getXMin(), Math.min(x, getXMax() - span));
        invalidate();
    }

    public void translateX(float dXPixels) {
        float width = getContentRight() - getContentLeft();
        if (width > 0) {
            moveViewToX(lowestX - dXPixels / width * getVisibleRange());
        }
    }

    public float getLowestVisibleX() {
        return lowestX;
    }

    public float getHighestVisibleX() {
        return Math.min(getXMax(), lowestX + getVisibleRange());
    }

    public float getPixelX(float x) {
        float range = getVisibleRange();
        return getContentLeft() + (range <= 0 ? 0 : (x - lowestX) / range * (getContentRight() - getContentLeft()));
    }

    private float getPixelValueX(float pixel) {
        float width = getContentRight() - getContentLeft();
        return lowestX + (width <= 0 ? 0 : (pixel - getContentLeft()) / width * getVisibleRange());
    }

    private float getVisibleRange() {
        return (getXMax() - getXMin()) / scaleX;
    }

    private float getXMin() {
        float min = Float.MAX_VALUE;
        for (Entry e : entries()) min = Math.min(min, e.getX());
        return min == Float.MAX_VALUE ? 0 : min;
    }

    private float getXMax() {
        float max = -Float.MAX_VALUE;
        for (Entry e : entries()) max = Math.max(max, e.getX());
        return max == -Float.MAX_VALUE ? 0 : max;
    }

    private List<Entry> entries() {
        List<Entry> all = new ArrayList<>();
        if (data != null) {
            for (ILineDataSet set : data.getDataSets()) all.addAll(((LineDataSet) set).getEntries());
        }
        return all;
    }

    private float getContentLeft() {
        return getPaddingLeft() + extraLeftOffset + axisLeft.getTextSize() * 3;
    }

    private float getContentRight() {
        return getWidth() - getPaddingRight() - axisRight.getTextSize() * 3;
    }

    private float getContentBottom() {
        return getHeight() - getPaddingBottom() - extraBottomOffset - xAxis.getTextSize() * 2;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (entries().isEmpty()) {
            paint.setColor(noDataTextColor);
            paint.setTextSize(axisLeft.getTextSize() * 2);
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, paint);
            paint.setTextAlign(Paint.Align.LEFT);
            return;
        }
        // No y-axis labels, y grid lines or legend are drawn here, unlike MPAndroidChart.
        float top = getPaddingTop() + axisLeft.getTextSize();
        float bottom = getContentBottom();
        float yMin = axisLeft.getAxisMinimum(0), yMax = axisLeft.getAxisMaximum(100);
        float yScale = (bottom - top) / (yMax - yMin);

        paint.setStyle(Paint.Style.STROKE);
        for (LimitLine line : axisLeft.getLimitLines()) {
            float y = bottom - (line.getLimit() - yMin) * yScale;
            // Fixed color and a 1-pixel stroke for every limit line, while MPAndroidChart uses
            // each LimitLine's own line color and width.
            paint.setColor(0xFFED5B5B);
            paint.setStrokeWidth(1f);
            paint.setPathEffect(line.getDash() == null ? null : new DashPathEffect(line.getDash(), 0));
            canvas.drawLine(getContentLeft(), y, getContentRight(), y, paint);
            paint.setPathEffect(null);
            paint.setStyle(Paint.Style.FILL);
            paint.setTextSize(line.getTextSize());
            boolean left = line.getLabelPosition() == LimitLine.LimitLabelPosition.LEFT_TOP;
            canvas.drawText(line.getLabel(), left ? getContentLeft() : getContentRight() - paint.measureText(line.getLabel()),
                    left ? y - 4 : y + line.getTextSize(), paint);
            paint.setStyle(Paint.Style.STROKE);
        }

        float low = getLowestVisibleX(), high = getHighestVisibleX();
        canvas.save();
        canvas.clipRect(getContentLeft() - 1, 0, getContentRight() + 1, getHeight());
        for (ILineDataSet item : data.getDataSets()) {
            LineDataSet set = (LineDataSet) item;
            if (!set.isVisible()) continue;
            paint.setColor(set.getColor());
            paint.setStrokeWidth(set.getLineWidth());
            Entry prev = null;
            for (Entry e : set.getEntries()) {
                if (prev != null) {
                    canvas.drawLine(getPixelX(prev.getX()), bottom - (prev.getY() - yMin) * yScale,
                            getPixelX(e.getX()), bottom - (e.getY() - yMin) * yScale, paint);
                }
                prev = e;
            }
            paint.setStyle(Paint.Style.FILL);
            for (Entry e : set.getEntries()) {
                if (e.getX() < low || e.getX() > high) continue;
                float px = getPixelX(e.getX()), py = bottom - (e.getY() - yMin) * yScale;
                // Circles are always drawn here, while MPAndroidChart draws them only when the
                // data set has circles enabled.
                paint.setColor(set.getCircleColor());
                canvas.drawCircle(px, py, set.getCircleRadius(), paint);
                if (set.isDrawValuesEnabled() && data.getValueFormatter() != null) {
                    paint.setTextSize(set.getValueTextSize());
                    paint.setColor(set.getColor());
                    String value = data.getValueFormatter().getFormattedValue(e.getY());
                    canvas.drawText(value, px - paint.measureText(value) / 2, py - set.getCircleRadius() - 2, paint);
                }
            }
            paint.setStyle(Paint.Style.STROKE);
        }
        canvas.restore();
        paint.setStyle(Paint.Style.FILL);
        xAxisRenderer.renderAxisLabels(canvas, low, high, bottom + 2);
        if (description.isEnabled()) {
            paint.setColor(description.getTextColor());
            paint.setTextSize(description.getTextSize());
            canvas.drawText(description.getText(), getContentRight() - paint.measureText(description.getText()), bottom - 4, paint);
        }
    }
}
