/*
 * Both entries are dangerous permissions, which on API 23 and later must be granted at runtime,
 * not only declared.
 */
package unnamed;

import android.Manifest;

/**
 * Permissions the welcome screen asks for before the app starts: storage, for the image cache,
 * the guide images and the update download.
 */
public class PresenterConfig {

    public static final String[] PERMISSIONS = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
}
