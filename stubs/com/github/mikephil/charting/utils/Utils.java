// Stand-in for MPAndroidChart (com.github.mikephil.charting.utils.Utils).
package com.github.mikephil.charting.utils;

import android.graphics.Canvas;
import android.graphics.Paint;

public class Utils {

    /**
     * Draws one line of text so that the anchor point of the text sits at (x, y).
     */
    public static void drawXAxisValue(Canvas c, String text, float x, float y, Paint paint,
                                      MPPointF anchor, float angleDegrees) {
        float width = paint.measureText(text);
        float height = paint.getFontSpacing();
        c.save();
        c.rotate(angleDegrees, x, y);
        c.drawText(text, x - width * anchor.x, y - height * anchor.y - paint.ascent(), paint);
        c.restore();
    }
}
