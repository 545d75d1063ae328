/*
 * Image cache for Volley's ImageLoader that keys bitmaps by URL and holds them through soft
 * references, so the garbage collector may reclaim them when memory is short.
 */
package unnamed;

import android.graphics.Bitmap;

import com.android.volley.toolbox.ImageLoader;

import java.lang.ref.SoftReference;
import java.util.LinkedHashMap;

public class SoftBitmapCache implements ImageLoader.ImageCache {

    private LinkedHashMap<String, SoftReference<Bitmap>> cache = new LinkedHashMap<>();

    public SoftBitmapCache() {
    }


    @Override
    public Bitmap getBitmap(String url) {
        SoftReference<Bitmap> softReference = cache.get(url);
        if (softReference != null) {

            Bitmap bitmap = softReference.get();

            // A cleared reference means the bitmap was collected; the stale entry is removed and
            // null returned, which ImageLoader treats as a miss.
            if (bitmap == null) {
                cache.remove(url);
            }
            return bitmap;
        }

        return null;
    }

    @Override
    public void putBitmap(String url, Bitmap bitmap) {
        SoftReference<Bitmap> softReference = new SoftReference<>(bitmap);
        cache.put(url, softReference);
    }
}
