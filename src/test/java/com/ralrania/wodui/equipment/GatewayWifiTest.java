/*
 * Runs the gateway Wi-Fi set-up screen end to end. @Before sets the phone's scan list, Wi-Fi and
 * location through Robolectric shadows, and starts a GatewayDevice on GatewayDevice.PORT that
 * knows the network "Home". connectGateway walks from the Person tab to EquimentModelWifiActivity,
 * picks "Home" and types a password; joined() then plays the phone joining the gateway's own
 * access point, so the screen reports 网关已连接. The first two tests save and check what the gateway
 * stored and which net mode the server holds, and the third drives EquimentModelActivity's
 * WIFI/GPRS switch. Everything set in @Before must exist before a screen opens, since the set-up
 * screen preselects from the scan list.
 */
package com.ralrania.wodui.equipment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.Switch;
import android.widget.TextView;

import com.ralrania.wodui.R;
import com.ralrania.wodui.activity.EquimentModelActivity;
import com.ralrania.wodui.activity.EquimentModelWifiActivity;
import com.ralrania.wodui.activity.MainActivity;
import com.ralrania.wodui.bean.User;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowWifiInfo;

import java.time.Duration;
import java.util.List;

import gateway.GatewayDevice;
import unnamed.ApWifiConnector;

/** Gateway Wi-Fi set-up over the gateway's own protocol (device stand-in on 127.0.0.1), and the net-mode switch. */
public class GatewayWifiTest extends EquipmentTestCase {

    /**
     * SSID of the gateway's own access point. As the first scan result it is what the set-up
     * screen preselects, and it is what the app asks the phone to join.
     */
    private static final String AP = "HY-888888-0A1";
    private WifiManager wifi;
    private GatewayDevice device;

    /**
     * Builds a WPA2 scan entry; only the SSID and BSSID differ between the two entries used.
     */
    private static ScanResult network(String ssid, String bssid) {
        ScanResult r = new ScanResult();
        r.SSID = ssid;
        r.BSSID = bssid;
        r.capabilities = "[WPA2-PSK-CCMP][ESS]";
        return r;
    }

    @Before
    public void phoneAndGateway() throws Exception {
        wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        wifi.setWifiEnabled(true);
        // Order matters: AP is row 0 and "Home" is row 1 of the set-up screen's network list,
        // which connectGateway relies on when it clicks row 1.
        shadowOf(wifi).setScanResults(List.of(network(AP, "0a:00:00:00:00:01"), network("Home", "0a:00:00:00:00:02")));
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        device = new GatewayDevice(GatewayDevice.PORT, "GW0001").start();
        // The gateway accepts only this SSID and password pair; in the second test "wrong-pw"
        // leaves device.getSsid() null.
        device.addNetwork("Home", "secret88");
    }

    @After
    public void closeGateway() throws Exception {
        // The connector is shared through getInstance(), so its connection to the gateway is
        // dropped before the device closes and nothing carries into the next test.
        ApWifiConnector.getInstance().closeConnect(false);
        device.close();
    }

    /** What the phone does after the app asked it to join a network: it joins and reports it. */
    private void joined(EquimentModelWifiActivity setup, String ssid, long waitMillis) {
        WifiInfo info = ShadowWifiInfo.newInstance();
        // The shadowed connection info is what the app reads as the current SSID.
        shadowOf(info).setSSID(ssid);
        shadowOf(wifi).setConnectionInfo(info);
        ConnectivityManager cm = (ConnectivityManager) setup.getBaseContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Every network callback the app registered gets onAvailable with network id 7, as the
        // system would report after joining.
        for (ConnectivityManager.NetworkCallback callback : shadowOf(cm).getNetworkCallbacks()) {
            callback.onAvailable(ShadowNetwork.newInstance(7));
        }
        // Runs the main looper forward by waitMillis so the screen's delayed checks and posted
        // work actually execute.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(waitMillis));
    }

    /** From the Person tab; picks "Home" from the scan list, types the password, finds the gateway. */
    private EquimentModelWifiActivity connectGateway(String password) {
        MainActivity main = openPersonTab();
        click(main, R.id.wifi_setting);
        tap(dialogView(main), "立即设置");
        EquimentModelWifiActivity setup = follow(EquimentModelWifiActivity.class);
        assertEquals(AP, setup.wifi_spanner.getText().toString());
        click(setup.wifi_spanner);
        PopupWindow list = shadowOf(app).getLatestPopupWindow();
        ListView rows = list.getContentView().findViewById(R.id.spinner_lv_data);
        // Clicks row 1, which is "Home" given the scan order set in @Before.
        rows.performItemClick(rows.getAdapter().getView(1, null, rows), 1, 1);
        assertEquals("Home", setup.wifi_spanner.getText().toString());
        ((EditText) setup.findViewById(R.id.model_pass)).setText(password);
        // The save button is expected to be enabled once both a network and a password are set.
        assertTrue(setup.findViewById(R.id.model_sava).isEnabled());

        click(setup, R.id.iv_right);
        // Tapping the search icon makes the app add a configuration for the gateway's access
        // point. WifiConfiguration keeps the SSID in double quotes, hence the quoted comparison.
        WifiConfiguration ap = wifi.getConfiguredNetworks().get(0);
        assertEquals("\"" + AP + "\"", ap.SSID);
        joined(setup, AP, 5000);
        await(() -> "网关已连接".equals(text(setup, R.id.equ_model_tv2)));
        return setup;
    }

    @Test
    public void gatewayTakesTheHomeWifiAndTheHouseGoesWifi() throws Exception {
        User owner = signInNewOwner();
        EquimentModelWifiActivity setup = connectGateway("secret88");

        // Saving sends the home network to the gateway. The status then drops to 网关未连接, and the
        // device must hold exactly the SSID and password that were typed.
        click(setup, R.id.model_sava);
        await(() -> "网关未连接".equals(text(setup, R.id.equ_model_tv2)));
        assertEquals("Home", device.getSsid());
        assertEquals("secret88", device.getPassword());
        // lastScanTime is static, so the value left from the connect step is cleared before the
        // phone reports joining "Home".
        EquimentModelWifiActivity.lastScanTime = 0;
        joined(setup, "Home", 3000);
        tap(awaitDialog(setup, "设置WIFI模式成功！"), "确定");
        assertEquals("WIFI", post(owner, "api/auth/myHouse.do", "act", "getNetMode").getString("data"));
        assertTrue(setup.isFinishing());
        // The screen finishes with result code 1321, the same request code EquimentModelActivity
        // uses in the third test.
        assertEquals(1321, shadowOf(setup).getResultCode());
    }

    @Test
    public void gatewayRefusesAWrongPasswordAndSavingNeedsTheGateway() throws Exception {
        User owner = signInNewOwner();
        EquimentModelWifiActivity setup = connectGateway("wrong-pw");
        // A wrong password is not noticed while connecting. The gateway connection is dropped
        // first to check that saving without a gateway only shows the prompt to search.
        ApWifiConnector.getInstance().closeConnect(false);
        await(() -> "网关未连接".equals(text(setup, R.id.equ_model_tv2)));
        click(setup, R.id.model_sava);
        assertTrue(texts(dialogView(setup)).contains("未连接网关，请点击右上角搜索网关"));

        joined(setup, AP, 5000);
        await(() -> "网关已连接".equals(text(setup, R.id.equ_model_tv2)));
        // With the gateway reachable again, the gateway rejects the save: the toast appears, the
        // device stores no SSID, and the house stays on GPRS, the mode a new owner has here.
        click(setup, R.id.model_sava);
        await(() -> "设置网关WIFI密码错误".equals(latestToast()));
        assertNull(device.getSsid());
        assertEquals("GPRS", post(owner, "api/auth/myHouse.do", "act", "getNetMode").getString("data"));
    }

    @Test
    public void netModeScreenReadsAndSwitchesTheMode() throws Exception {
        User owner = signInNewOwner();
        // The server is set to WIFI before the screen opens, so the switch starts from the WIFI
        // side.
        post(owner, "api/auth/myHouse.do", "act", "setNetMode", "netMode", "WIFI");
        EquimentModelActivity mode = start(EquimentModelActivity.class);
        Switch toggle = mode.findViewById(R.id.switchView);
        TextView shown = mode.findViewById(R.id.equ_model_tv);
        await(() -> !EquimentModelActivity.getGprsMode(mode)); // the mode read from the server
        assertEquals(mode.getString(R.string.equ_model_t2), shown.getText().toString());

        // Turning the switch on asks before changing to GPRS. After 确认 the server holds GPRS and
        // the label changes from equ_model_t2 to equ_model_t1.
        click(toggle);
        tap(awaitDialog(mode, "是否切换成GPRS模式?"), "确认");
        await(() -> "设置GPRS模式成功".equals(latestToast()));
        assertEquals("GPRS", post(owner, "api/auth/myHouse.do", "act", "getNetMode").getString("data"));
        assertEquals(mode.getString(R.string.equ_model_t1), shown.getText().toString());

        // back to WIFI goes through the gateway set-up; with Wi-Fi off the app offers to turn it on
        wifi.setWifiEnabled(false);
        click(toggle);
        tap(awaitDialog(mode, "WIFI未开启，是否打开WIFI？"), "取消");
        assertTrue(toggle.isChecked()); // cancelled: still GPRS
        assertEquals(mode.getString(R.string.equ_model_t1), shown.getText().toString());
        click(toggle);
        // Confirming turns Wi-Fi on and starts the gateway set-up for a result with request code
        // 1321. Right after that the switch is still checked.
        tap(awaitDialog(mode, "WIFI未开启，是否打开WIFI？"), "确认");
        assertTrue(wifi.isWifiEnabled());
        assertEquals(1321, shadowOf(mode).getNextStartedActivityForResult().requestCode);
        assertTrue(toggle.isChecked());
    }
}
