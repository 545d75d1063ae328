/*
 * Minimal fluent loader that sets a drawable resource synchronously on an ImageView; the context
 * passed to with is ignored and each call makes a fresh instance.
 */
package unnamed;

import android.content.Context;
import android.widget.ImageView;

/**
 * Puts a drawable resource into an ImageView: with(context).loadResource(id).into(view).
 */
public class ImageLoader {

    private int resId;

    public static ImageLoader with(Context context) {
        return new ImageLoader();
    }

    public ImageLoader loadResource(int resId) {
        this.resId = resId;
        return this;
    }

    public void into(ImageView imageView) {
        imageView.setImageResource(resId);
    }
}
