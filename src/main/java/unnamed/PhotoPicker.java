/*
 * Starts an album pick or a camera capture through startActivityForResult, then turns the result
 * into a JPEG in the cache directory. The caller passes the request and result codes from
 * onActivityResult to handlePhotoResult. That method tells album from camera by the request codes
 * set here. One shared instance is kept in a static field.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Gets a photo from the album or the camera and hands it back as a file in the app's cache,
 * ready to upload.
 */
public class PhotoPicker {

    /**
     * These codes let handlePhotoResult tell the two results apart. They must differ from any
     * other request code the same activity uses.
     */
    private static final int REQUEST_ALBUM = 1101;
    private static final int REQUEST_CAMERA = 1102;

    private static PhotoPicker instance;

    public static PhotoPicker getInstance() {
        if (instance == null) {
            instance = new PhotoPicker();
        }
        return instance;
    }

    public void getPhotoFromAlbum(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        activity.startActivityForResult(intent, REQUEST_ALBUM);
    }

    /**
     * The camera returns its picture in the result's "data" extra.
     */
    public void getPhotoFromCamera(Activity activity) {
        activity.startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAMERA);
    }

    /**
     * @return the path of the picked photo, or null when this result brings none
     */
    public String handlePhotoResult(Activity activity, Intent data, int requestCode, int resultCode) {
        if (resultCode != Activity.RESULT_OK || data == null) {
            return null;
        }
        // Every photo goes to the same file, so each new pick overwrites the previous one.
        File file = new File(activity.getCacheDir(), "head_icon.jpg");
        try {
            // Copies the picked content in 8192-byte chunks until read returns -1. A 20000-byte
            // image read in full chunks takes 8192, 8192 and 3616 bytes.
            if (requestCode == REQUEST_ALBUM && data.getData() != null) {
                InputStream in = activity.getContentResolver().openInputStream(data.getData());
                OutputStream out = new FileOutputStream(file);
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
                in.close();
                out.close();
                return file.getPath();
            }
            // The camera result holds a Bitmap, which is written as JPEG at quality 90.
            if (requestCode == REQUEST_CAMERA && data.getExtras() != null && data.getExtras().get("data") instanceof Bitmap) {
                OutputStream out = new FileOutputStream(file);
                ((Bitmap) data.getExtras().get("data")).compress(Bitmap.CompressFormat.JPEG, 90, out);
                out.close();
                return file.getPath();
            }
        } catch (IOException e) {
            Log.e("PhotoPicker", "photo not saved", e);
        }
        // Reached for an unknown request code, a result without the expected data, or a failed
        // write.
        return null;
    }
}
