/*
 * Permission request tied to RegisterActivity that passes its context and permissions to
 * PermissionRequest; both result hooks are empty, so the outcome changes nothing on the screen.
 */
package unnamed;

import android.app.Activity;
import android.support.annotation.NonNull;

import com.ralrania.wodui.activity.RegisterActivity;

import java.util.ArrayList;

/**
 * Asks for location on the register screen. Nothing there reads a location yet, so either answer
 * is accepted as is.
 */
public class LocationPermissionRequest extends PermissionRequest {

    /**
     * Register screen this request belongs to, kept apart from the Activity passed to the
     * superclass.
     */
    final RegisterActivity activity;

    public LocationPermissionRequest(RegisterActivity activity, Activity context, String... permissions) {
        // The context and permission list go to PermissionRequest.
        super(context, permissions);
        this.activity = activity;
    }

    @Override
    protected void onPermissionsGranted(@NonNull ArrayList<String> granted) {
    }

    @Override
    protected void onPermissionsDenied(@NonNull ArrayList<String> granted, @NonNull ArrayList<String> requested, @NonNull ArrayList<String> denied) {
    }
}
