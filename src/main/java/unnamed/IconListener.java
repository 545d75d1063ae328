/*
 * Delivers a page icon bitmap together with the URL it belongs to.
 */
package unnamed;

import android.graphics.Bitmap;

public interface IconListener {

    void onReceivedIcon(String url, Bitmap icon);
}
