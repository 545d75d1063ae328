/*
 * Custom view that draws a filled disc of radius circleSize, an optional ring along the disc's
 * inner edge, and one line of centred text. Sizes and colours are read once from styled attributes
 * in the constructor, and setText is the only setter. onMeasure asks for the disc's diameter plus
 * padding, and onDraw centres everything in the padded area, so a larger size imposed by the
 * parent leaves space around the disc.
 */
package com.ralrania.wodui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.ralrania.wodui.R;

/**
 * 圆形消息控件：实心圆、外圈圆环和居中的一行文字
 */
public class CircleMessageView extends View {

    /**
     * One paint serves all three drawing steps, so each step sets style and colour first instead
     * of relying on what the previous step left.
     */
    private Paint paint;                //画笔
    private float circleSize;           //圆的半径
    private int baseColor;              //圆的颜色
    private int ringColor;              //圆环的颜色
    private float ringWidth;            //圆环的宽度
    private String text;                //文字
    private boolean textBold;           //文字是否加粗
    private int textColor;              //文字的颜色
    private float textSize;             //文字的大小

    public CircleMessageView(Context context) {
        this(context, null);
    }

    public CircleMessageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleMessageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Indices are positions in R.styleable.CircleMessageView, shared with CircleMsgTopView;
        // 8 to 11 are this view's own. Defaults are raw pixels.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CircleMessageView);
        baseColor = typedArray.getColor(4, Color.WHITE);
        // circleSize is a radius, so the 100 px default gives a disc 200 px wide before padding.
        circleSize = typedArray.getDimensionPixelSize(5, 100);
        ringColor = typedArray.getColor(6, Color.BLACK);
        // A ring width of 0 from the attribute turns the ring off in onDraw.
        ringWidth = typedArray.getDimensionPixelSize(7, 1);
        text = typedArray.getString(8);
        textBold = typedArray.getBoolean(9, false);
        textColor = typedArray.getColor(10, Color.BLACK);
        textSize = typedArray.getDimensionPixelSize(11, 14);
        typedArray.recycle();

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    public void setText(String text) {
        this.text = text;
        // invalidate redraws without remeasuring, which is enough because the measured size
        // depends only on circleSize and padding, not on the text.
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Example: radius 100 and 8 px padding on each side request 216x216; resolveSize then
        // takes an EXACTLY size as given and caps the request at an AT_MOST size.
        int width = (int) (2 * circleSize) + getPaddingLeft() + getPaddingRight();
        int height = (int) (2 * circleSize) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Centre of the padded area, not of the whole view, so uneven padding shifts the disc.
        float centerX = (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f + getPaddingLeft();
        float centerY = (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f + getPaddingTop();

        // 绘制实心圆
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(baseColor);
        canvas.drawCircle(centerX, centerY, circleSize, paint);

        // 绘制圆环
        if (ringWidth > 0) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(ringWidth);
            paint.setColor(ringColor);
            // A stroke straddles its path, so the radius is pulled in by half the width to keep
            // the ring inside the disc edge: with width 4 and radius 100 the path sits at 98 and
            // the paint covers 96 to 100.
            canvas.drawCircle(centerX, centerY, circleSize - ringWidth / 2, paint);
        }

        // 绘制居中文字
        if (text != null && !text.isEmpty()) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(textColor);
            paint.setTextSize(textSize);
            paint.setFakeBoldText(textBold);
            // Centre alignment makes centerX the middle of the text rather than its left edge.
            paint.setTextAlign(Paint.Align.CENTER);
            Paint.FontMetrics metrics = paint.getFontMetrics();
            // ascent is negative and descent positive, so subtracting their average moves the
            // baseline down until the glyph box is vertically centred on centerY.
            canvas.drawText(text, centerX, centerY - (metrics.ascent + metrics.descent) / 2, paint);
        }
    }
}
