/*
 * Serves as Volley's in-memory image cache, sized in bytes. When size pressure pushes bitmaps out,
 * they drop into a soft-reference cache, which a lookup checks when the main cache misses.
 */
package com.ralrania.wodui.http.volley;

import android.graphics.Bitmap;
import android.support.v4.util.LruCache;

import com.android.volley.toolbox.ImageLoader;

import unnamed.SoftBitmapCache;

public class BitmapLruCache extends LruCache<String,Bitmap> implements ImageLoader.ImageCache {
    private SoftBitmapCache softCache = new SoftBitmapCache();

    @Override
    protected int sizeOf(String key, Bitmap value) {
        return bitmapSizeInBytes(key, value);
    }

    public BitmapLruCache(int maxSize) {
        super(maxSize);
    }

    /**
     * Bytes per row times rows; for example, a 100×50 ARGB_8888 bitmap gives 400 × 50 = 20000. The
     * maxSize given to the constructor must therefore be in bytes.
     */
    protected int bitmapSizeInBytes(String key, Bitmap value) {
        return value.getRowBytes() * value.getHeight();
    }

    @Override
    protected void entryRemoved(boolean evicted, String key, Bitmap oldValue, Bitmap newValue) {
        onEntryEvicted(evicted, key, oldValue, newValue);
    }

    protected void onEntryEvicted(boolean evicted, String key, Bitmap oldValue, Bitmap newValue) {
        // Only removals made to free space reach the soft cache. Entries replaced by put or
        // dropped by remove are not kept.
        if (evicted) {
            softCache.putBitmap(key, oldValue);
        }
    }

    @Override
    public Bitmap getBitmap(String url) {
        Bitmap bitmap = get(url);
        if (bitmap == null) {
            // A bitmap found in the soft cache is returned without being put back into the main
            // cache.
            bitmap = softCache.getBitmap(url);
        }
        return bitmap;
    }

    @Override
    public void putBitmap(String url, Bitmap bitmap) {
        put(url, bitmap);
    }
}
