/*
 * Replaces the single drawing call for each X label of the chart library's axis renderer with one
 * call per line, stepping down by the label paint's text size.
 */
package unnamed;

import android.graphics.Canvas;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * X labels hold several lines ("MM\n/\ndd\nH点"); each line is drawn below the previous one.
 */
public class CustomXAxisRenderer extends XAxisRenderer {

    public CustomXAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans) {
        super(viewPortHandler, xAxis, trans);
    }

    @Override
    protected void drawLabel(Canvas c, String formattedLabel, float x, float y, MPPointF anchor, float angleDegrees) {
        // A label with no newline gives one line and draws as the base renderer would.
        String[] lines = formattedLabel.split("\n");
        for (int i = 0; i < lines.length; i++) {
            // At a 30px text size, four lines land at y, y + 30, y + 60 and y + 90; each line is
            // rotated about its own point.
            Utils.drawXAxisValue(c, lines[i], x, y + i * mAxisLabelPaint.getTextSize(), mAxisLabelPaint, anchor, angleDegrees);
        }
    }
}
