/*
 * Receives push broadcasts and only logs their message_ticker extra; getInstance hands out one
 * lazily created receiver.
 */
package com.ralrania.wodui.tools;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class PushMessageBroadCastReceiver extends BroadcastReceiver {

    private static PushMessageBroadCastReceiver instance;

    public static PushMessageBroadCastReceiver getInstance() {
        // The second null test inside the lock stops two threads that both passed the first test
        // from each creating an instance.
        if (instance == null) {
            synchronized (PushMessageBroadCastReceiver.class) {
                if (instance == null) {
                    instance = new PushMessageBroadCastReceiver();
                }
            }
        }
        return instance;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.e("BroadCast", "接收消息：" + intent.getStringExtra("message_ticker"));
    }
}
