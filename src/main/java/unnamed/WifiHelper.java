/*
 * Process-wide helper over WifiManager and LocationManager, created lazily on the application
 * context. A connection goes through these steps in order. scanWifiAround starts a scan and
 * getWifiScanResult reads it once it is delivered. createWifiConfig saves the chosen network, and
 * eableWifi finds that saved entry again by BSSID through findNetworkId and joins it. disConnect
 * leaves it.
 */
package unnamed;

import android.content.Context;
import android.location.LocationManager;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Wi-Fi 与定位状态工具，单例
 */
public class WifiHelper {

    private static WifiHelper instance;
    private final WifiManager wifiManager;
    private final LocationManager locationManager;

    private WifiHelper(Context context) {
        wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    /**
     * synchronized so that concurrent first calls build only one instance. Only the application
     * context is kept, so no activity is held, and the context passed on later calls is ignored.
     */
    public static synchronized WifiHelper getInstant(Context context) {
        if (instance == null) {
            instance = new WifiHelper(context.getApplicationContext());
        }
        return instance;
    }

    public boolean isWifiEnable() {
        return wifiManager.isWifiEnabled();
    }

    /**
     * Switches Wi-Fi over; true when it was off and switching on was accepted.
     */
    public boolean openOrCloseWifi() {
        // Example: with Wi-Fi on, open is false, so the result is false even when switching off
        // succeeds. With Wi-Fi off, the result is whatever setWifiEnabled(true) returns.
        boolean open = !wifiManager.isWifiEnabled();
        return wifiManager.setWifiEnabled(open) && open;
    }

    public List<ScanResult> getWifiScanResult() {
        List<ScanResult> results = wifiManager.getScanResults();
        return results == null ? new ArrayList<ScanResult>() : results;
    }

    // Scan results are only delivered while a location provider is on.
    public boolean isLocation() {
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    public boolean scanWifiAround() {
        if (!wifiManager.isWifiEnabled()) {
            return false;
        }
        // The result reports only that a scan was requested; startScan's own return value is
        // dropped. Results arrive later through getWifiScanResult.
        wifiManager.startScan();
        return true;
    }

    /**
     * The id of the saved network for this BSSID, or -1.
     */
    public int findNetworkId(String bssid) {
        List<WifiConfiguration> configs = wifiManager.getConfiguredNetworks();
        if (configs != null) {
            for (WifiConfiguration config : configs) {
                // The first saved entry with a matching BSSID wins. A null bssid, or a null list
                // of saved networks, yields -1.
                if (bssid != null && bssid.equals(config.BSSID)) {
                    return config.networkId;
                }
            }
        }
        return -1;
    }

    public void reMoveNetWork(int netId) {
        wifiManager.removeNetwork(netId);
    }

    /**
     * Saves the network of the scan result with its password; returns its id, -1 on failure.
     */
    public int createWifiConfig(ScanResult scanResult, String password) {
        WifiConfiguration config = new WifiConfiguration();
        config.SSID = "\"" + scanResult.SSID + "\"";
        config.BSSID = scanResult.BSSID;
        // WPA is tested before WEP, and by substring, so a capabilities string such as
        // "[WPA2-PSK-CCMP][ESS]" takes the pre-shared key branch. An open network ignores the
        // password.
        if (scanResult.capabilities.contains("WPA")) {
            config.preSharedKey = "\"" + password + "\"";
        } else if (scanResult.capabilities.contains("WEP")) {
            config.wepKeys[0] = "\"" + password + "\"";
            config.wepTxKeyIndex = 0;
            config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
        } else {
            config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
        }
        return wifiManager.addNetwork(config);
    }

    /**
     * Joins the saved network of target, leaving the others.
     */
    public boolean eableWifi(List<ScanResult> scanResults, ScanResult target) {
        int netId = findNetworkId(target.BSSID);
        // The -1 check short-circuits, so enableNetwork runs only for a network already saved with
        // this BSSID, such as one added by createWifiConfig.
        return netId != -1 && wifiManager.enableNetwork(netId, true);
    }

    public WifiInfo wifiConnectionInfo() {
        return wifiManager.getConnectionInfo();
    }

    public void disConnect(int netId) {
        if (netId != -1) {
            wifiManager.disableNetwork(netId);
        }
        wifiManager.disconnect();
    }
}
