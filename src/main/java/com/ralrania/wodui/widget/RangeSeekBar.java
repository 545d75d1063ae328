/*
 * Two-thumb range slider over a numeric type. Thumb positions are kept as fractions from 0 to 1;
 * setters and touches convert values or x positions into these fractions, and getters convert back
 * using absoluteMin and absoluteMax. setRangeValues must come before the selected-value setters or
 * getters, since both conversions read the two bounds; until then drawing and touch handling do
 * nothing. Each drag updates one fraction, redraws the view and reports both values to the
 * listener.
 */
package com.ralrania.wodui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import unnamed.OnRangeSeekBarValuesChangedListener;

/**
 * 双滑块范围选择条：两个滑块分别选择下限和上限，滑块上方显示数值和单位
 */
public class RangeSeekBar<T extends Number> extends View {

    /**
     * Used for both lines and labels; its text size, set once in the constructor, also drives
     * onMeasure and the label position.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Converts the dp constants below into pixels.
     */
    private final float density;
    private T absoluteMin;
    private T absoluteMax;
    // Thumb positions, 0..1 along the bar
    private double normalizedMin = 0d;
    private double normalizedMax = 1d;
    private String unit = "";
    private OnRangeSeekBarValuesChangedListener<T> listener;
    // 0 none, 1 lower thumb, 2 upper thumb
    private int pressedThumb;

    public RangeSeekBar(Context context) {
        this(context, null);
    }

    public RangeSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RangeSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        density = getResources().getDisplayMetrics().density;
        paint.setTextSize(12 * density);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setRangeValues(T min, T max) {
        // The fractions are kept, so changing the range moves the values shown: a thumb at 0.5
        // reads 50 over 0..100 and 20 over 0..40.
        this.absoluteMin = min;
        this.absoluteMax = max;
        invalidate();
    }

    public void setSelectedMinValue(T value) {
        // Clamped to the upper thumb, so the lower thumb never passes it; when both move up, set
        // the max first, otherwise the min stops at the old max.
        normalizedMin = Math.min(toNormalized(value), normalizedMax);
        invalidate();
    }

    public void setSelectedMaxValue(T value) {
        normalizedMax = Math.max(toNormalized(value), normalizedMin);
        invalidate();
    }

    public T getSelectedMinValue() {
        return toValue(normalizedMin);
    }

    public T getSelectedMaxValue() {
        return toValue(normalizedMax);
    }

    /**
     * 滑块数值后显示的单位，如"℃"、"%RH"
     */
    public void setHumidityOrTemperature(String unit) {
        this.unit = unit;
        invalidate();
    }

    public void setOnRangeSeekBarChangeListener(OnRangeSeekBarValuesChangedListener<T> listener) {
        this.listener = listener;
    }

    private double toNormalized(T value) {
        double min = absoluteMin.doubleValue();
        double max = absoluteMax.doubleValue();
        // An empty range maps every value to 0 and avoids dividing by zero.
        if (max == min) {
            return 0d;
        }
        // Values outside the range clamp to its ends, for example 120 over 0..100 gives 1.
        return Math.max(0d, Math.min(1d, (value.doubleValue() - min) / (max - min)));
    }

    // The value keeps the number class given to setRangeValues.
    @SuppressWarnings("unchecked")
    private T toValue(double normalized) {
        // Linear interpolation back to a value; Integer and Long round to the nearest whole
        // number, so 0.333 over 0..10 gives 3 as Integer and 3.33 as Double.
        double v = absoluteMin.doubleValue() + normalized * (absoluteMax.doubleValue() - absoluteMin.doubleValue());
        if (absoluteMin instanceof Integer) {
            return (T) Integer.valueOf((int) Math.round(v));
        } else if (absoluteMin instanceof Long) {
            return (T) Long.valueOf(Math.round(v));
        } else if (absoluteMin instanceof Float) {
            return (T) Float.valueOf((float) v);
        }
        // Number types not matched above come back as Double.
        return (T) Double.valueOf(v);
    }

    private float thumbRadius() {
        return 10 * density;
    }

    /**
     * The bar starts one thumb diameter inside the left padding and ends one diameter before the
     * right padding, so a thumb at either end still fits.
     */
    private float barLeft() {
        return getPaddingLeft() + thumbRadius() * 2;
    }

    private float barWidth() {
        // Example at density 2 with width 400 and no padding: barLeft is 40 and barWidth is 400 -
        // 40 - 40 = 320.
        return getWidth() - getPaddingRight() - thumbRadius() * 2 - barLeft();
    }

    private float toScreenX(double normalized) {
        return (float) (barLeft() + normalized * barWidth());
    }

    private double toNormalizedX(float x) {
        float width = barWidth();
        // A view too narrow to hold the bar maps every touch to 0.
        return width <= 0 ? 0d : Math.max(0d, Math.min(1d, (x - barLeft()) / width));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height fits one thumb diameter plus two text heights, leaving room for the labels
        // above the thumbs.
        int height = (int) (thumbRadius() * 2 + paint.getTextSize() * 2) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (absoluteMin == null || absoluteMax == null) {
            return;
        }
        // The thumbs sit on the bottom edge of the padded area, and the labels are drawn above
        // them.
        float centerY = getHeight() - getPaddingBottom() - thumbRadius();
        float minX = toScreenX(normalizedMin);
        float maxX = toScreenX(normalizedMax);

        // 背景条与选中区间
        paint.setStrokeWidth(3 * density);
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(barLeft(), centerY, barLeft() + barWidth(), centerY, paint);
        paint.setColor(Color.parseColor("#095D09"));
        canvas.drawLine(minX, centerY, maxX, centerY, paint);

        // 两个滑块及其数值
        canvas.drawCircle(minX, centerY, thumbRadius(), paint);
        canvas.drawCircle(maxX, centerY, thumbRadius(), paint);
        paint.setColor(Color.DKGRAY);
        float textY = centerY - thumbRadius() - paint.getTextSize() / 2;
        // Labels use the Number's own toString, so an Integer shows as 25℃ while a Double shows as
        // 25.0℃.
        canvas.drawText(getSelectedMinValue() + unit, minX, textY, paint);
        canvas.drawText(getSelectedMaxValue() + unit, maxX, textY, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || absoluteMin == null || absoluteMax == null) {
            return false;
        }
        float x = event.getX();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The nearer thumb is taken; on a tie, the one that can still move that way.
                float toMin = Math.abs(x - toScreenX(normalizedMin));
                float toMax = Math.abs(x - toScreenX(normalizedMax));
                // Example: both thumbs at x 100 and a touch at 90 picks the lower thumb so it can
                // move left; a touch at 110 picks the upper one.
                pressedThumb = toMin < toMax || (toMin == toMax && x < toScreenX(normalizedMin)) ? 1 : 2;
                if (getParent() != null) {
                    // Stops a scrolling parent from taking over the drag once a thumb is held.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                // The down event already moves the chosen thumb to the touch point.
                moveThumb(x);
                return true;
            case MotionEvent.ACTION_MOVE:
                moveThumb(x);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Clearing the choice means later MOVE events without a new DOWN move neither
                // thumb.
                pressedThumb = 0;
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void moveThumb(float x) {
        double value = toNormalizedX(x);
        if (pressedThumb == 1) {
            // Each thumb is clamped against the other, so dragging one past the other leaves them
            // at the same spot.
            normalizedMin = Math.min(value, normalizedMax);
        } else if (pressedThumb == 2) {
            normalizedMax = Math.max(value, normalizedMin);
        }
        invalidate();
        if (listener != null) {
            // Fired on every move, including the jump on DOWN, not only on release.
            listener.onRangeSeekBarValuesChanged(this, getSelectedMinValue(), getSelectedMaxValue());
        }
    }
}
