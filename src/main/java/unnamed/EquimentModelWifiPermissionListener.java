/*
 * Forwards a click to the activity's requestLocationPermission; nothing else happens here.
 */
package unnamed;

import com.ralrania.wodui.activity.EquimentModelWifiActivity;

public class EquimentModelWifiPermissionListener implements OnClickCallback {
    final EquimentModelWifiActivity activity;

    public EquimentModelWifiPermissionListener(EquimentModelWifiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick() {
        activity.requestLocationPermission();
    }
}
