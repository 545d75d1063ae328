/*
 * Wraps Build.VERSION.SDK_INT so callers read the device API level from one place.
 */
package unnamed;

import android.os.Build;

public class DeviceUtil {

    public static int getSDKInt() {
        return Build.VERSION.SDK_INT;
    }
}
