/*
 * Bridges an UploadCallback<Uri[]> to a ValueCallback for WebChromeClientProxy, whose
 * onShowFileChooser wraps the engine's callback with it; the value is cast to Uri[] and forwarded.
 */
package unnamed;

import android.net.Uri;
import android.webkit.ValueCallback;

class UriArrayUploadCallback implements UploadCallback<Uri[]> {

    final WebChromeClientProxy owner;
    final ValueCallback callback;

    UriArrayUploadCallback(WebChromeClientProxy owner, ValueCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    public void receiveUris(Uri[] uri) {
        this.callback.onReceiveValue(uri);
    }

    @Override
    public void onReceiveValue(Object value) {
        this.receiveUris((Uri[]) value);
    }
}
