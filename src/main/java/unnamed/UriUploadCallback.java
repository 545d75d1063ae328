/*
 * Adapts a single-Uri UploadCallback to a ValueCallback that expects an array;
 * WebChromeClientProxy.openFileChooser creates it.
 */
package unnamed;

import android.net.Uri;
import android.webkit.ValueCallback;

class UriUploadCallback implements UploadCallback {

    final WebChromeClientProxy owner;
    final ValueCallback callback;

    UriUploadCallback(WebChromeClientProxy owner, ValueCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    public void receiveUri(Uri uri) {
        // The Uri is wrapped in a one-element array, so a null Uri arrives as {null} and not as
        // null.
        this.callback.onReceiveValue(new Uri[]{uri});
    }

    @Override
    public void onReceiveValue(Object value) {
        this.receiveUri((Uri) value);
    }
}
