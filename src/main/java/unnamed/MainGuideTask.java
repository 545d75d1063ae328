/*
 * Permission request for the main screen. Once the permissions are granted, it asks the house API
 * for guide content, passing the window height converted by px2dip. A denial does nothing.
 */
package unnamed;

import android.app.Activity;
import android.support.annotation.NonNull;

import com.ralrania.wodui.activity.MainActivity;

import java.util.ArrayList;

public class MainGuideTask extends PermissionRequest {

    final MainActivity activity;

    public MainGuideTask(MainActivity activity, Activity host, String... permissions) {
        super(host, permissions);
        this.activity = activity;
    }

    @Override
    protected void onPermissionsDenied(@NonNull ArrayList<String> denied, @NonNull ArrayList<String> rationale, @NonNull ArrayList<String> never) {
    }

    @Override
    protected void onPermissionsGranted(@NonNull ArrayList<String> granted) {
        // Height is measured on the activity's window at grant time, not when the request was
        // built.
        HouseApi.getGuide(ScreenUtil.px2dip(activity,
                ScreenUtil.getWindowHeight(activity)));
    }
}
