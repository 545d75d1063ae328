/*
 * Permission request whose grant callback starts a scan in EquipmentActivity. The permission names
 * and context go to the PermissionRequest base class, and the activity is kept separately so the
 * callback can reach startScanFor.
 */
package unnamed;

import android.app.Activity;
import android.support.annotation.NonNull;

import com.ralrania.wodui.activity.EquipmentActivity;

import java.util.ArrayList;

public class EquipmentPermissionCallback  extends PermissionRequest {
    final EquipmentActivity activity;

    public EquipmentPermissionCallback(EquipmentActivity activity, Activity context, String... permissions) {
        super(context, permissions);
        this.activity=activity;
    }

    @Override
    protected void onPermissionsGranted(@NonNull ArrayList<String> permissions) {
        EquipmentActivity.startScanFor(activity);
    }

    @Override
    protected void onPermissionsDenied(@NonNull ArrayList<String> permissions, @NonNull ArrayList<String> authorized, @NonNull ArrayList<String> unauthorized) {

    }
}
