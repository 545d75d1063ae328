package unnamed;

import android.app.Activity;
import android.support.annotation.NonNull;

import com.ralrania.wodui.activity.EquimentModelWifiActivity;

import java.util.ArrayList;

/**
 * A permission request whose only effect is a Wi-Fi scan on grant. onPermissionsDenied is left
 * empty, so all handling happens in onPermissionsGranted.
 */
public class EquimentModelWifiPermissionCallback extends PermissionRequest {

    final EquimentModelWifiActivity activity;

    public EquimentModelWifiPermissionCallback(EquimentModelWifiActivity activity, Activity context, String... permissions){
        super(context,permissions);
        this.activity = activity;
    }

    @Override
    protected void onPermissionsGranted(@NonNull ArrayList<String> grantedPermissions) {
        EquimentModelWifiActivity.scanWifi(activity);
    }

    @Override
    protected void onPermissionsDenied(@NonNull ArrayList<String> grantedPermissions, @NonNull ArrayList<String> requestPermissions, @NonNull ArrayList<String> deniedPermissions) {
        // nothing to do here
    }

}
