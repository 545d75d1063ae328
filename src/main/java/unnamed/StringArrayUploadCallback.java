/*
 * Bridges an UploadCallback<String[]> to a platform ValueCallback: onReceiveValue casts to
 * String[] and receiveStrings hands the same array to callback.
 */
package unnamed;

import android.webkit.ValueCallback;

class StringArrayUploadCallback implements UploadCallback<String[]> {

    final ClientWebChromeClientProxy owner;
    final ValueCallback callback;

    StringArrayUploadCallback(ClientWebChromeClientProxy owner, ValueCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    public void receiveStrings(String[] uri) {
        this.callback.onReceiveValue(uri);
    }

    @Override
    public void onReceiveValue(Object value) {
        // Any value that is not a String[] throws ClassCastException here.
        this.receiveStrings((String[]) value);
    }
}
