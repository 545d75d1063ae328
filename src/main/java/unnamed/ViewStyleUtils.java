/*
 * Gives a view a rounded-rectangle background in one colour, with a blurred shadow drawn by
 * Paint's shadow layer. setShadowDrawable switches the view to a software layer and installs a
 * ShadowDrawable. The drawable keeps the corner radius, blur radius and offsets, and shrinks its
 * shape inside the bounds so the shadow has room.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * View backgrounds: a rounded card with a soft shadow around it.
 */
public class ViewStyleUtils {

    public static void setShadowDrawable(View view, int bgColor, int radius, int shadowColor, int shadowRadius, int offsetX, int offsetY) {
        // Shadow layers are drawn by the software renderer only.
        view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        view.setBackground(new ShadowDrawable(bgColor, radius, shadowColor, shadowRadius, offsetX, offsetY));
    }

    static class ShadowDrawable extends Drawable {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final RectF rect = new RectF();
        private final int radius;
        private final int shadowRadius;
        private final int offsetX;
        private final int offsetY;

        ShadowDrawable(int bgColor, int radius, int shadowColor, int shadowRadius, int offsetX, int offsetY) {
            this.radius = radius;
            this.shadowRadius = shadowRadius;
            this.offsetX = offsetX;
            this.offsetY = offsetY;
            paint.setColor(bgColor);
            paint.setShadowLayer(shadowRadius, offsetX, offsetY, shadowColor);
        }

        @Override
        public void draw(Canvas canvas) {
            rect.set(getBounds());
            // Worked example: bounds 0,0,100,60 with shadowRadius 10 and offset (0,4) become
            // 10,10,90,50 and then 10,8,90,48. The shadow lands at 12 to 52 vertically, so the
            // card and its shadow together stay centred in the bounds.
            rect.inset(shadowRadius, shadowRadius);
            rect.offset(-offsetX / 2f, -offsetY / 2f);
            canvas.drawRoundRect(rect, radius, radius, paint);
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            // Always translucent, because the corners and the shadow leave pixels uncovered.
            return PixelFormat.TRANSLUCENT;
        }
    }
}
