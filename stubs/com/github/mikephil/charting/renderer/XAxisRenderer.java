// Stand-in for MPAndroidChart (com.github.mikephil.charting.renderer.XAxisRenderer): draws the x labels under the chart.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class XAxisRenderer {

    protected ViewPortHandler mViewPortHandler;
    protected XAxis mXAxis;
    protected Transformer mTrans;
    protected Paint mAxisLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public XAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans) {
        mViewPortHandler = viewPortHandler;
        mXAxis = xAxis;
        mTrans = trans;
    }

    /**
     * One label per granularity step over the visible x range, centred under its x, top at y.
     */
    public void renderAxisLabels(Canvas c, float fromX, float toX, float y) {
        if (!mXAxis.isEnabled() || !mXAxis.isDrawLabelsEnabled()) {
            return;
        }
        // Only size is applied; MPAndroidChart also sets the label typeface and text color.
        mAxisLabelPaint.setTextSize(mXAxis.getTextSize());
        MPPointF anchor = new MPPointF(0.5f, 0f);
        float step = mXAxis.getGranularity();
        // Labels follow granularity alone; MPAndroidChart spaces them from the computed axis
        // entries and label count.
        for (float x = (float) Math.ceil(fromX / step) * step; x <= toX; x += step) {
            drawLabel(c, mXAxis.getFormattedLabel(x), mTrans.getPixelX(x), y, anchor, mXAxis.getLabelRotationAngle());
        }
    }

    protected void drawLabel(Canvas c, String formattedLabel, float x, float y, MPPointF anchor, float angleDegrees) {
        Utils.drawXAxisValue(c, formattedLabel, x, y, mAxisLabelPaint, anchor, angleDegrees);
    }
}
