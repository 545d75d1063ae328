/*
 * Draws a circle split into upper and lower halves of separate colors, with optional wrapped text
 * above and below the horizontal centre line. Colors, radius and text styles come from XML
 * attributes in the constructor and can be changed later through the setters, each of which calls
 * invalidate() to redraw. onMeasure sizes the view from the radius plus padding, and onLayout then
 * fixes the centre point and the circle's bounding square. onDraw relies on both: it paints the
 * two halves, then hands each text to drawText, which wraps it with a StaticLayout.
 */
package com.ralrania.wodui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import com.ralrania.wodui.R;

public class CircleMsgTopView extends View {

    private Paint paint;                //画笔
    private float circleSize;           //圆的半径
    private int baseColor;              //基准颜色
    private int fillColor;              //上半圆区域的颜色
    private int arcColor;               //下半圆区域的颜色
    private float topTextSize;          //上方文字的大小
    private int topTextColor;           //上方文字的颜色
    private String topText;             //上方文字
    private int ringColor;              //圆环的颜色
    private float ringWidth;            //圆环的宽度
    private float bottomTextSize;       //底部文字的大小
    private int bottomTextColor;        //底部文字的颜色
    private String bottomText;          //底部文字
    /**
     * Always reports the view as not focused, whatever its real focus state.
     */
    @Override
    public boolean isFocused() {
        return false;
    }

    /**
     * Set in onLayout and read by both text-drawing methods; they stay zero until the first layout
     * pass.
     */
    private float centerX;              //整个view的横坐标中心点
    private float centerY;              //整个view的纵坐标中心点
    /**
     * Built in onLayout and passed straight to drawArc in onDraw, so layout must run before the
     * first draw.
     */
    private RectF arcBounds;            //圆形区域的外接矩形

    public CircleMsgTopView(Context mContext) {
        this(mContext,null);
    }

    /**
     * 从xml中得到的配置
     */
    public CircleMsgTopView(final Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    /**
     * 从xml中得到自定义配置值
     */
    @SuppressLint("ResourceAsColor")
    public CircleMsgTopView(final Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Attributes are read by raw index into the CircleMessageView styleable array, so each
        // index must stay in step with that array's order; absent attributes fall back to the
        // literal defaults, such as a 300 px radius and 14 px text sizes.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CircleMessageView);

        circleSize = typedArray.getDimensionPixelSize(5, 300);

        baseColor = typedArray.getColor(4, Color.WHITE);

        fillColor = typedArray.getColor(12, Color.WHITE);

        arcColor = typedArray.getColor(0, Color.WHITE);

        topTextSize = typedArray.getDimensionPixelSize(15, 14);

        topTextColor = typedArray.getColor(14, Color.BLACK);

        topText = typedArray.getString(13);

        ringColor = typedArray.getColor(6, Color.BLACK);

        ringWidth = typedArray.getDimensionPixelSize(7, 1);

        bottomTextSize = typedArray.getDimensionPixelSize(3, 14);

        bottomTextColor = typedArray.getColor(2, Color.BLACK);

        bottomText = typedArray.getString(1);

        // Recycling hands the array back for reuse, so every read must come before this line.
        typedArray.recycle();

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);   //抗锯齿
        paint.setAntiAlias(true);

        // Clears the will-not-draw flag so that onDraw is called for this view.
        setWillNotDraw(false);
    }

    /**
     * 设置上半圆和下半圆区域的颜色
     *
     * @param fillColor     上半圆区域的颜色
     * @param arcColor      下半圆区域的颜色
     */
    public void setBgColor(int fillColor, int arcColor) {
        this.fillColor = fillColor;
        this.arcColor = arcColor;

        invalidate();
    }

    /**
     * 设置上方文字
     *
     * @param topText       文字内容
     */
    public void setTopText(String topText) {
        this.setTopText(topText, 0);
    }

    /**
     * Passes 0 as the size, which the three-argument overload treats as "keep the current size".
     */
    public void setTopText(String topText, int topTextColor) {
        this.setTopText(topText, topTextColor, 0);
    }

    /**
     * 设置上方文字
     *
     * @param topText       文字内容
     * @param topTextColor  文字的字体颜色
     * @param topTextSize   文字的大小
     */
    public void setTopText(String topText, int topTextColor, int topTextSize) {
        this.topText = topText;

        // Zero means "keep current", so a fully transparent black color (value 0) cannot be set
        // through this method.
        if (topTextColor != 0) {
            this.topTextColor = topTextColor;
        }

        if (topTextSize != 0) {
            this.topTextSize = topTextSize;
        }

        invalidate();
    }

    /**
     * 设置底部文字
     *
     * @param bottomText    文字内容
     */
    public void setBottomText(String bottomText) {
        this.setBottomText(bottomText, 0);
    }

    public void setBottomText(String bottomText, int bottomTextColor) {
        this.setBottomText(bottomText, bottomTextColor, 0);
    }

    /**
     * 设置底部文字
     *
     * @param bottomText        文字的内容
     * @param bottomTextColor   文字的颜色
     * @param bottomTextSize    文字的大小
     */
    public void setBottomText(String bottomText, int bottomTextColor, int bottomTextSize) {
        this.bottomText = bottomText;

        // Same zero-means-unchanged rule as setTopText, for both the color and the size.
        if (bottomTextColor != 0) {
            this.bottomTextColor = bottomTextColor;
        }

        if (bottomTextSize != 0) {
            this.bottomTextSize = bottomTextSize;
        }

        invalidate();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        //获得画布宽高
        int mWidth = getMeasuredWidth();
        int mHeight = getMeasuredHeight();

        //获得中心点坐标
        centerX = ((mWidth - getPaddingLeft() - getPaddingRight()) / 2 + getPaddingLeft());
        // Both centres halve the padded size with integer division before adding padding, so odd
        // sizes round down: width 601 with no padding gives centerX 300. The bounding square below
        // is anchored at the top-left padding corner with side 2 * circleSize, so it is centred on
        // this point only when the content area is exactly that size.
        centerY = ((mHeight - getPaddingTop() - getPaddingBottom()) / 2 + getPaddingTop());

        //构造外接矩形
        arcBounds = new RectF(getPaddingLeft(),                         //left
                getPaddingTop(),                          //top
                circleSize * 2 + getPaddingLeft(),   //right
                circleSize * 2 + getPaddingTop());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        paint.setColor(baseColor);

        // 绘制整个圆形区域
        paint.setColor(fillColor);
        // Starting at 180 degrees and sweeping 360 fills the whole disc with fillColor; useCenter
        // true draws wedges joined to the centre rather than open arcs.
        canvas.drawArc(arcBounds, 180, 360, true, paint);

        // 绘制下半圆区域
        paint.setColor(arcColor);
        // Android measures angles clockwise from the 3 o'clock direction, so 0 to 180 covers the
        // lower half and paints over the bottom of the disc drawn just before; swapping the two
        // calls would hide the lower color.
        canvas.drawArc(arcBounds, 0, 180, true, paint);

        // 绘制顶部的字符
        if (topText != null && !topText.isEmpty()) {
            drawTopText(canvas);
        }

        // 绘制底部的字符
        if (bottomText != null && !bottomText.isEmpty()) {
            drawBottomText(canvas);
        }
    }

    /**
     * 绘制顶部文字
     */
    private void drawTopText(Canvas canvas) {
        // A fresh TextPaint is built on every draw from the current color and size fields, so
        // setter changes appear on the next redraw.
        TextPaint textPaint = new TextPaint();

        textPaint.setColor(topTextColor);
        textPaint.setTextSize(topTextSize);
        textPaint.setTypeface(Typeface.DEFAULT);

        // 文字宽度(px)，按绘制所用的画笔测量
        float textWidth = textPaint.measureText(topText);

        // Estimates wrapped line count from the layout width of 1.6 × radius: with circleSize 300
        // the width is 480 px, and text measuring 700 px gives ceil(1.46) = 2 lines.
        int lines = (int) Math.ceil(textWidth / (circleSize * 8 / 5));
        // With x at centerX − 0.8 × radius and width 1.6 × radius, the text box is centred
        // horizontally on centerX, e.g. 240 px each side for radius 300.
        float x = centerX - 4 * circleSize / 5;                   //固定
        // Moves the start up by one text size per estimated line, so with 2 lines at 14 px the
        // layout begins 28 px above the centre.
        float y = centerY - topTextSize * lines;   //动态修改
        int width = (int) (circleSize * 8 / 5);       //固定
        Layout.Alignment alignment = Layout.Alignment.ALIGN_CENTER;     //固定
        float spacingMult = 1.5f;                                         //固定
        float add = 0;                                                    //固定

        // Lifts the block a further 20% of the text size, truncated to whole pixels: 14 × 0.2 =
        // 2.8 becomes 2.
        drawText(topText, textPaint, canvas, x, y - (int) (topTextSize * 0.2d), width, alignment, spacingMult, add, false);
    }

    /**
     * 绘制底部文字
     */
    private void drawBottomText(Canvas canvas) {
        TextPaint textPaint = new TextPaint();

        textPaint.setColor(bottomTextColor);
        textPaint.setTextSize(bottomTextSize);
        textPaint.setTypeface(Typeface.DEFAULT);

        float x = centerX - 4 * circleSize / 5;                   //固定
        // The bottom text starts at the vertical centre and flows downward inside the same
        // horizontal box as the top text.
        float y = centerY;
        int width = (int) (circleSize * 8 / 5);     //固定
        Layout.Alignment alignment = Layout.Alignment.ALIGN_CENTER;     //固定
        float spacingMult = 1.5f;                                         //固定
        float spacingAdd = 0;                                                     //固定

        drawText(bottomText, textPaint, canvas, x, y, width, alignment, spacingMult, spacingAdd, false);
    }

    /**
     * 将文字绘制到画布（canvas）上
     * @param text
     *            : 需要绘制的文字内容
     * @param textPaint
     *            : 画笔
     * @param canvas
     *            : 画布
     * @param x
     *            : 起始位置：x
     * @param y
     *            : 起始位置：y
     * @param width
     *            : 行宽
     * @param alignment
     *            : 显示位置，alignment.ALIGN_CENTER：居中对齐
     * @param spacingMult
     *            : 行间距倍数
     * @param spacingAdd
     *            : 额外间距
     * @param includePad
     *            ： 是否包含字体上下的额外留白
     */
    private void drawText(String text, TextPaint textPaint, Canvas canvas, float x, float y, int width,
                          Layout.Alignment alignment, float spacingMult, float spacingAdd, boolean includePad) {
        // StaticLayout reads its 5th argument as the line-spacing multiplier, so spacingMult = 1.5
        // gives 1.5x line height. The last argument (includePad) is the layout's includepad flag.
        StaticLayout staticLayout = new StaticLayout(text,
                textPaint,
                width,
                alignment,
                spacingMult,
                spacingAdd,
                includePad);

        // Save and restore bracket the translate so the offset applies only to this layout and
        // later drawing on the canvas is not shifted.
        canvas.save();
        canvas.translate(x, y);
        staticLayout.draw(canvas);
        canvas.restore();
    }

    // 重载onMeasure视图测量方法，因为要用wrap_content配置宽高。
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width and height are worked out independently from circleSize, so with wrap_content the
        // view asks for the full circle plus padding.
        int width = measureWidth(widthMeasureSpec);
        int height = measureHeight(heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    private int measureHeight(int measureSpec) {
        int specMode = MeasureSpec.getMode(measureSpec);// 测量模式
        int specSize = MeasureSpec.getSize(measureSpec);// 建议尺寸，不一定可用

        // Desired height is the diameter plus vertical padding: circleSize 300 with 10 px top and
        // bottom gives 620.
        int mHeight = (int) (2 * circleSize) + getPaddingTop() + getPaddingBottom();

        // EXACTLY takes specSize unchanged; UNSPECIFIED keeps the circle's own size.
        switch (specMode) {
            case MeasureSpec.EXACTLY:
                // 示例：
                // 1.设置了精确的值
                // 2. match_parent
                mHeight = specSize;
                break;
            case MeasureSpec.UNSPECIFIED:
                // 示例：
                // View想多大就多大
                break;
            // The wrap_content case caps the desired size at the parent's limit, so 620 under a
            // 500 limit gives 500.
            case MeasureSpec.AT_MOST:
                // 示例：
                // wrap_content
                mHeight = Math.min(mHeight, specSize);
                break;
            default:
                break;
        }

        return mHeight;
    }

    private int measureWidth(int measureSpec) {
        int specMode = MeasureSpec.getMode(measureSpec);// 测量模式
        int specSize = MeasureSpec.getSize(measureSpec);// 建议尺寸，不一定可用

        // Follows the same rules as measureHeight, using left and right padding instead.
        int mWidth = (int) (2 * circleSize) + getPaddingLeft() + getPaddingRight();

        switch (specMode) {
            case MeasureSpec.EXACTLY:
                // 示例：
                // 1.设置了精确的值
                // 2. match_parent
                mWidth = specSize;
                break;
            case MeasureSpec.UNSPECIFIED:
                // 示例：
                // View想多大就多大
                break;
            case MeasureSpec.AT_MOST:
                // 示例：
                // wrap_content
                mWidth = Math.min(mWidth, specSize);
                break;
            default:
                break;
        }

        return mWidth;
    }

}
