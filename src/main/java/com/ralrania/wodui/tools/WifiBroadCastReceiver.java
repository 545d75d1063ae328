/*
 * Turns Wi-Fi supplicant and connectivity broadcasts into listener calls and delayed handler
 * messages. An authentication error is reported to the listener set with setWifiConnectListen.
 * Every handled event then checks the active network. It reschedules message 4352 while on the AP
 * network that ApWifiConnector has not yet joined. Otherwise it posts message 4353, throttled by
 * the shared EquimentModelWifiActivity.lastScanTime.
 */
package com.ralrania.wodui.tools;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.ralrania.wodui.activity.EquimentModelWifiActivity;

import unnamed.ApWifiConnector;
import unnamed.WifiMessageHandler;
import unnamed.ConnectListener;
import unnamed.WifiHelper;

public class WifiBroadCastReceiver extends BroadcastReceiver {

    private String tag = "WifiBroadCastReceiver";

    private ConnectListener connectListener;


    /**
     * Messages posted below are handled by the WifiMessageHandler callback built with this
     * receiver.
     */
    Handler handler = new Handler(new WifiMessageHandler(this));


    @Override
    public void onReceive(Context context, Intent intent) {
        switch (intent.getAction()) {
            case WifiManager.SUPPLICANT_STATE_CHANGED_ACTION:
                int error = intent.getIntExtra(WifiManager.EXTRA_SUPPLICANT_ERROR, -1);
                if (error == WifiManager.ERROR_AUTHENTICATING) {
                    // 密码错误
                    Log.e(tag, "密码错误");
                    if (connectListener != null) {
                        connectListener.connectListen(0, 1);
                    }
                }
            // Supplicant events also run this case, because the case above has no break.
            case ConnectivityManager.CONNECTIVITY_ACTION:

                ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                if (manager == null) {
                    Log.e("MyReceiver", "ConnectivityManager == null");
                    return;
                }
                NetworkInfo networkInfo = manager.getActiveNetworkInfo();
                if (networkInfo == null || !networkInfo.isConnected()) {
                    return;
                }
                Log.e("MyReceiver", "networkInfo " + networkInfo.getTypeName() + "-" + networkInfo.getType());
                // On the AP network while ApWifiConnector is not connected, pending 4353 and 4352
                // are cancelled and 4352 is posted 5 s out. Repeated events therefore only push it
                // later, and the scan step below is skipped.
                if (WifiHelper.getInstant(context).wifiConnectionInfo().getSSID().contains(ApWifiConnector.apSsid)
                        && !ApWifiConnector.getInstance().isConnected()) {
                    handler.removeMessages(4353);
                    handler.removeMessages(4352);
                    handler.sendEmptyMessageDelayed(4352, 5000);
                    return;
                }

                long currentTime = System.currentTimeMillis();
                if (NetworkInfo.State.CONNECTED == networkInfo.getState() && networkInfo.isAvailable() &&
                        currentTime - EquimentModelWifiActivity.lastScanTime > 6000) {
                    EquimentModelWifiActivity.lastScanTime = currentTime;
                    Message message = new Message();
                    message.what = 4353;
                    handler.sendMessageDelayed(message, 3000);
                }
        }
    }

    public static ConnectListener getConnectListener(WifiBroadCastReceiver receiver) {
        return receiver.connectListener;
    }

    public void setWifiConnectListen(ConnectListener listener) {
        this.connectListener = listener;
    }


}
