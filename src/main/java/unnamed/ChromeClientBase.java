/*
 * Abstract chrome client that implements the listener interface itself and forwards the
 * geolocation start and stop callbacks to another listener.
 */
package unnamed;

import android.location.Location;
import android.os.Bundle;
import android.webkit.ValueCallback;

public abstract class ChromeClientBase implements WebChromeClientListener {
    /**
     * Left null by the no-argument constructor; it must be supplied before either geolocation
     * callback runs.
     */
    protected WebChromeClientListener listener;

    public ChromeClientBase() {
    }

    public ChromeClientBase(WebChromeClientListener listener) {
        this.listener = listener;
    }

    /**
     * Replaces the delegate, and later callbacks go to the new one.
     */
    public void setWebChromeClient(WebChromeClientListener listener) {
        this.listener = listener;
    }

    @Override
    public void onGeolocationStartUpdating(ValueCallback<Location> geolocation, ValueCallback<Bundle> geolocationOptions) {
        this.listener.onGeolocationStartUpdating(geolocation, geolocationOptions);
    }

    @Override
    public void onGeolocationStopUpdating() {
        this.listener.onGeolocationStopUpdating();
    }
}
