/*
 * Bridges an UploadCallback to a platform ValueCallback for one Uri: onReceiveValue casts to Uri
 * and receiveUri forwards it as is, not wrapped in an array.
 */
package unnamed;

import android.net.Uri;
import android.webkit.ValueCallback;

class ClientUriUploadCallback implements unnamed.UploadCallback {

    final ClientWebChromeClientProxy owner;
    final ValueCallback callback;

    ClientUriUploadCallback(ClientWebChromeClientProxy owner, ValueCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    public void receiveUri(Uri uri) {
        this.callback.onReceiveValue(uri);
    }

    @Override
    public void onReceiveValue(Object value) {
        // Any value that is not a Uri throws ClassCastException, while null is forwarded.
        this.receiveUri((Uri) value);
    }
}
