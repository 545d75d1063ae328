/*
 * Permission request started from the photo listener. When the permissions are granted, it opens
 * the album picker on the listener's profile activity. A denial is ignored.
 */
package unnamed;

import android.app.Activity;
import android.support.annotation.NonNull;

import java.util.ArrayList;

class PersonInfoAlbumTask extends PermissionRequest {

    final PersonInfoPhotoListener listener;

    PersonInfoAlbumTask(PersonInfoPhotoListener listener, Activity activity, String... permissions) {
        super(activity, permissions);
        this.listener = listener;
    }

    @Override
    protected void onPermissionsDenied(@NonNull ArrayList<String> denied, @NonNull ArrayList<String> rationale, @NonNull ArrayList<String> never) {

    }

    @Override
    protected void onPermissionsGranted(@NonNull ArrayList<String> granted) {
        // The profile activity held by the listener, not the host passed to the constructor, is
        // given to the picker.
        PhotoPicker.getInstance().getPhotoFromAlbum(listener.activity);
    }
}
