/*
 * Photo source listener for the profile screen. Each choice starts a permission request: album
 * asks for read storage, camera asks for read storage, write storage and camera.
 */
package unnamed;

import com.ralrania.wodui.activity.PersonInfoActivity;

public class PersonInfoPhotoListener implements PhotoPickListener {

    final PersonInfoActivity activity;
    public PersonInfoPhotoListener(PersonInfoActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onAlbumClick() {
        new PersonInfoAlbumTask(this, activity.activity,
                "android.permission.READ_EXTERNAL_STORAGE");
    }

    @Override
    public void onCarmeraClick() {
        // The camera path also asks for write access, unlike the album path.
        String[] permission = new String[]{"android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.CAMERA"};
        new PersonInfoCameraTask(this, activity.activity, permission);
    }
}
