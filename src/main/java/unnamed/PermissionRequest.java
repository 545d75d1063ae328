/*
 * Checks each permission on construction. If all are held, it posts a task that reports them;
 * otherwise it adds a headless PermissionFragment that asks the system and later calls deliver.
 * deliver splits the permissions by index into granted and denied and picks the matching callback.
 */
package unnamed;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Asks for runtime permissions as soon as it is made. The result always comes later on the main
 * thread (subclasses set their fields after super()): onPermissionsGranted when all are granted,
 * else onPermissionsDenied. The system dialog's answer arrives through a headless fragment.
 */
public abstract class PermissionRequest {

    /**
     * Kept in the order given; grant results are matched to it by index.
     */
    private final String[] permissions;

    public PermissionRequest(Activity activity, String... permissions) {
        this.permissions = permissions;
        boolean allGranted = true;
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                allGranted = false;
            }
        }
        if (allGranted) {
            // Example: PersonInfoCameraTask assigns its listener after super(), which works
            // because this post runs only after the constructor returns.
            new Handler(Looper.getMainLooper()).post(new PermissionResultTask(this));
            return;
        }
        // The cast below requires a FragmentActivity; any other Activity throws ClassCastException
        // here.
        PermissionFragment fragment = new PermissionFragment();
        // Set before the commit, so the field is filled when the fragment's onCreate reads it.
        fragment.request = this;
        ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction()
                .add(fragment, "PermissionRequest").commitAllowingStateLoss();
    }

    protected abstract void onPermissionsGranted(@NonNull ArrayList<String> granted);

    protected abstract void onPermissionsDenied(@NonNull ArrayList<String> granted, @NonNull ArrayList<String> requested, @NonNull ArrayList<String> denied);

    /** grantResults null means every permission is granted; a missing result counts as denied. */
    void deliver(int[] grantResults) {
        ArrayList<String> granted = new ArrayList<>();
        ArrayList<String> denied = new ArrayList<>();
        // Example: permissions {A, B} with results {GRANTED, DENIED} give granted [A] and denied
        // [B]; results {GRANTED} alone also put B in denied.
        for (int i = 0; i < permissions.length; i++) {
            if (grantResults == null || (i < grantResults.length && grantResults[i] == PackageManager.PERMISSION_GRANTED)) {
                granted.add(permissions[i]);
            } else {
                denied.add(permissions[i]);
            }
        }
        if (denied.isEmpty()) {
            onPermissionsGranted(granted);
        } else {
            // The requested list is a new copy of all permissions, separate from the array this
            // object keeps.
            onPermissionsDenied(granted, new ArrayList<>(Arrays.asList(permissions)), denied);
        }
    }

    /** Headless fragment that shows the system dialog and hands the answer back. */
    public static class PermissionFragment extends Fragment {

        PermissionRequest request;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (request == null) {
                // Recreated by the system without its request: nothing to answer.
                getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            // Request code 1 is not checked when the answer arrives; this fragment only ever makes
            // this one request.
            requestPermissions(request.permissions, 1);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            // The removal is committed before the callback runs, so it is already scheduled even
            // if the callback throws.
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (request != null) {
                request.deliver(grantResults);
            }
        }
    }
}
