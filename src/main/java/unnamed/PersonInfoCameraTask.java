/*
 * A permission request that opens the camera through PhotoPicker once every requested permission
 * is granted, using the activity held by the given PersonInfoPhotoListener.
 */
package unnamed;

import android.app.Activity;
import android.support.annotation.NonNull;

import java.util.ArrayList;

class PersonInfoCameraTask extends PermissionRequest {

    final PersonInfoPhotoListener listener;

    PersonInfoCameraTask(PersonInfoPhotoListener listener, Activity activity, String... permissions) {
        super(activity, permissions);
        // Assigned after super() has already started the request; this works only because
        // PermissionRequest delivers every result on a later main-loop turn.
        this.listener = listener;
    }

    /**
     * Denial is ignored; the camera does not open.
     */
    @Override
    protected void onPermissionsDenied(@NonNull ArrayList<String> granted, @NonNull ArrayList<String> requested, @NonNull ArrayList<String> denied) {

    }

    @Override
    protected void onPermissionsGranted(@NonNull ArrayList<String> granted) {
        PhotoPicker.getInstance().getPhotoFromCamera(listener.activity);
    }
}
