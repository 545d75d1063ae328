/*
 * Two static helpers that wrap platform calls, with no caching or scaling.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.GradientDrawable;

/**
 * Bitmaps from files and gradient fills.
 */
public class BitmapUtil {

    /** The image at a local path, or null when it cannot be read. */
    public static Bitmap getBitmap(String path) {
        // Decodes at full size, so a large image is loaded whole into memory.
        return BitmapFactory.decodeFile(path);
    }

    /** A top-to-bottom gradient through the given colours. */
    public static GradientDrawable createShape(int[] colors) {
        // Expects at least two colours, spread evenly from top to bottom; with three, the middle
        // one sits at half height.
        return new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors);
    }
}
