// Stand-in for the Umeng common SDK (com.umeng.commonsdk.UMConfigure): keeps the app context for the push stand-in.
package com.umeng.commonsdk;

import android.content.Context;

import anet.channel.util.Utils;

public class UMConfigure {

    public static final int DEVICE_TYPE_PHONE = 1;

    public static void init(Context context, int deviceType, String pushSecret) {
        Utils.context = context.getApplicationContext();
    }
}
