/*
 * Two static lookups that both start from a Context: the package manager for manifest meta-data
 * and the activity manager for the running process list.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * Facts about this app: manifest meta-data and the current process name.
 */
public class AppInfoUtils {

    /** A manifest meta-data value, or null when it is absent. */
    public static String getAppMetaDataString(Context context, String key) {
        // Looks up the app's own package; the checked NameNotFoundException maps to null, the same
        // as a missing key.
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            // Bundle.getString gives null for a missing key and also for a non-string value, such
            // as a number written as manifest meta-data.
            return metaData == null ? null : metaData.getString(key);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * Matches this process's pid against the running processes; a null list, or no matching entry,
     * yields null.
     */
    public static String getCurrentProcessName(Context context) {
        int pid = android.os.Process.myPid();
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager.getRunningAppProcesses() != null) {
            for (ActivityManager.RunningAppProcessInfo process : manager.getRunningAppProcesses()) {
                if (process.pid == pid) {
                    return process.processName;
                }
            }
        }
        return null;
    }
}
