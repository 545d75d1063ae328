/*
 * Forwards location fixes and provider status changes from the Android location framework to the
 * static callback in LocationHelper, and logs each recognised status value; enable and disable
 * events are ignored.
 */
package unnamed;

import android.location.Location;
import android.location.LocationListener;
import android.location.LocationProvider;
import android.os.Bundle;
import android.util.Log;

class GpsLocationListener implements LocationListener {

    @Override
    public void onLocationChanged(Location loc) {
        // The callback is a shared static field that may be unset, so events arriving while it is
        // null are dropped.
        if (LocationHelper.locationCallback != null)
            LocationHelper.locationCallback.onLocationChanged(loc);
    }

    @Override
    public void onProviderDisabled(String provider) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
        if (LocationHelper.locationCallback != null) {
            LocationHelper.locationCallback.onStatusChanged(provider, status, extras);
        }
        //位置状态发生改变
        switch (status) {
            // Only the three LocationProvider constants are logged; any other status value falls
            // through with no output.
            case LocationProvider.OUT_OF_SERVICE:
                //GPS服务区外状态
                Log.e("onStatusChanged", "当前GPS状态为服务区外状态");
                break;
            case LocationProvider.TEMPORARILY_UNAVAILABLE:
                //GPS暂停服务状态
                Log.e("onStatusChanged", "当前GPS状态为暂停服务状态");
                break;
            case LocationProvider.AVAILABLE:
                //GPS可见状态
                Log.e("onStatusChanged", "当前GPS状态为可见状态");
                break;
        }
    }

}
