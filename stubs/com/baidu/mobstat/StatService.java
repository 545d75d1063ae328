// Stand-in for Baidu Mobile Stats (com.baidu.mobstat.StatService): keeps the settings, sends nothing.
package com.baidu.mobstat;

import android.content.Context;
import android.util.Log;

public class StatService {

    private static boolean debugOn;
    private static String appKey;

    public static void setDebugOn(boolean on) {
        debugOn = on;
    }

    public static void setAppKey(String key) {
        appKey = key;
    }

    public static void setStartType(boolean autoStart) {
    }

    /**
     * Only logs in this stub, while Baidu's autoTrace starts automatic event tracking.
     */
    public static void autoTrace(Context context) {
        if (debugOn) {
            Log.d("StatService", "autoTrace " + appKey);
        }
    }

    public static void setAuthorizedState(Context context, boolean authorized) {
    }

    public static void setAppChannel(Context context, String channel, boolean withFirstLaunch) {
        if (debugOn) {
            Log.d("StatService", "channel " + channel);
        }
    }
}
