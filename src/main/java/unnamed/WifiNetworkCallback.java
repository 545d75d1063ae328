/*
 * Registers itself with ConnectivityManager for a default NetworkRequest as soon as it is
 * constructed, and when a network becomes available decides whether to signal an access-point
 * connection or a router network change. Signals are posted to a Handler with a delay and
 * delivered by WifiMessageCallback to the listener set through setWifiConnectListen, so that
 * listener must be set before a message fires. destroy drops pending messages and unregisters the
 * callback.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.NetworkRequest;
import android.net.wifi.WifiInfo;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.RequiresApi;
import android.util.Log;

import com.ralrania.wodui.activity.EquimentModelWifiActivity;

@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
public class WifiNetworkCallback extends ConnectivityManager.NetworkCallback {

    private ConnectivityManager connectivityManager;
    private Context context;

    /**
     * The Handler binds to the Looper of the constructing thread, so messages are handled there
     * rather than on the network callback thread.
     */
    Handler handler = new Handler(new WifiMessageCallback(this));

    public WifiNetworkCallback(Context context) {
        this.context = context;
        NetworkRequest networkRequest = new NetworkRequest.Builder().build();
        connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        connectivityManager.registerNetworkCallback(networkRequest, this);
    }

    public void destroy() {
        handler.removeCallbacksAndMessages(null);
        if (connectivityManager != null) {
            connectivityManager.unregisterNetworkCallback(this);
        }
    }

    @Override
    public void onAvailable(Network network) {
        super.onAvailable(network);
        Log.e("netCallback", "onAvailable");
        if (connectivityManager == null) {
            Log.e("MyReceiver", "ConnectivityManager == null");
        } else {

            // The active network is read here, not the network passed in.
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            if (networkInfo != null && networkInfo.isConnected()) {
                Log.e("netCallback", "networkInfo " + networkInfo.getTypeName());
                WifiInfo wifiInfo = WifiHelper.getInstant(context).wifiConnectionInfo();
                //检测AP  切换IP
                if (wifiInfo.getSSID().contains(ApWifiConnector.apSsid) &&
                        !ApWifiConnector.getInstance().isConnected()) {
                    // Reached when the SSID contains the access-point name and the AP connector
                    // reports not connected: pending signals are cleared and 4352 (equal to
                    // 0x1100) is posted after 5 seconds, so each new event restarts that wait.
                    handler.removeMessages(4353);
                    handler.removeMessages(4352);
                    handler.sendEmptyMessageDelayed(4352, 5 * 1000);
                    return;
                }

                //检测路由器切换IP
                long currentTimeMillis = System.currentTimeMillis();
                // Router signals are throttled through the shared lastScanTime: once one is
                // scheduled at time T, the next needs an event after T plus 6 seconds. The new
                // Message keeps arg1 at 0, which WifiMessageCallback passes on.
                if (NetworkInfo.State.CONNECTED == networkInfo.getState() &&
                        networkInfo.isAvailable() &&
                        currentTimeMillis - EquimentModelWifiActivity.lastScanTime > 6 * 1000) {
                    EquimentModelWifiActivity.lastScanTime = currentTimeMillis;
                    Message message = new Message();
                    message.what = 0x1101;
                    handler.sendMessageDelayed(message, 3 * 1000);
                }
            }
        }

    }

    @Override
    public void onLosing(Network network, int maxMsToLive) {
        super.onLosing(network, maxMsToLive);
        Log.e("netCallback", "onLosing");
    }

    @Override
    public void onLost(Network network) {
        super.onLost(network);
        Log.e("netCallback", "onLost");
    }

    @Override
    public void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        super.onCapabilitiesChanged(network, networkCapabilities);
        Log.e("netCallback", "onCapabilitiesChanged");
    }

    @Override
    public void onLinkPropertiesChanged(Network network, LinkProperties linkProperties) {
        super.onLinkPropertiesChanged(network, linkProperties);
        Log.e("netCallback", "onLinkPropertiesChanged");
    }

    ConnectListener wifiListener;

    public void setWifiConnectListen(ConnectListener wifiConnector) {
        wifiListener = wifiConnector;
    }
}
