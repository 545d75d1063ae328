/*
 * Reacts to the outcome of the welcome screen's permission request. When permissions are granted,
 * it logs, sets jumpWhenReady, and navigates at once only if the activity has no timer. While a
 * timer exists, only the flag is set. When permissions are denied, it logs and finishes the
 * activity.
 */
package unnamed;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.util.Log;

import com.ralrania.wodui.activity.WelcomeActivity;

import java.util.ArrayList;

public class WelcomePermissionRequest extends PermissionRequest {
    final WelcomeActivity activity;

    public WelcomePermissionRequest(WelcomeActivity activity, Activity context, String... permissions) {
        super(context, permissions);
        this.activity = activity;
    }

    @Override
    protected void onPermissionsGranted(@NonNull ArrayList<String> grantedList) {
        Log.e("---", "onTrue");
        activity.jumpWhenReady = true;
        if (WelcomeActivity.getTimer(activity) == null) {
            WelcomeActivity.callNavigateToNext(activity);
        }
    }

    @Override
    protected void onPermissionsDenied(@NonNull ArrayList<String> grantedList, @NonNull ArrayList<String> need, @NonNull ArrayList<String> deniedList) {
        Log.e("---", "onFalse");
        activity.finish();
    }
}
