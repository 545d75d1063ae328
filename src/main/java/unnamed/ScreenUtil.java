/*
 * Static helpers that read display metrics from resources for unit conversion, and from the
 * default display for the window height.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Screen sizes and unit conversion.
 */
public class ScreenUtil {

    /**
     * Adds 0.5 before truncating, so positive results round to the nearest whole number. For
     * example, 31 px at density 2.0 gives 15.5 + 0.5, which is 16 dp.
     */
    public static int px2dip(Context context, float px) {
        return (int) (px / context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getWindowHeight(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics.heightPixels;
    }

    /** A dimen resource in pixels. */
    public static int getXmlDef(Context context, int dimenId) {
        // getDimensionPixelSize rounds the dimension and keeps any nonzero size at least one
        // pixel.
        return context.getResources().getDimensionPixelSize(dimenId);
    }
}
