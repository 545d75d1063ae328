/*
 * Callback contract for location fixes, provider status changes and a last known location.
 */
package unnamed;

import android.location.Location;
import android.os.Bundle;

public interface LocationCallback {
    public void onLocationChanged(Location loc);

    public void onStatusChanged(String provider, int status, Bundle extras);

    public void getLastKnownLocation(Location loc);
}
