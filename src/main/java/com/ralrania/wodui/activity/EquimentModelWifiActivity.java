/*
 * Sends a chosen Wi-Fi network name and password to the gateway over the TCP link held by
 * ApWifiConnector, then reports the outcome. initView fills the network picker from the phone's
 * last scan, registers a network listener and may show a restart guide. ScanDeviceEvent states
 * drive the connection indicator and the reply handling. A reply containing "OK" closes the link
 * and sets settingOk, and a later state 4353 then calls HouseApi.setModel(false). The resulting
 * SetModelEvent resets both flags and shows the result.
 */
package com.ralrania.wodui.activity;

import android.Manifest;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralrania.wodui.R;
import com.ralrania.wodui.event.common.ScanDeviceEvent;
import com.ralrania.wodui.event.common.SetModelEvent;
import com.ralrania.wodui.event.base.EventCode;
import com.ralrania.wodui.extend.BaseActivity;
import com.ralrania.wodui.tools.WifiBroadCastReceiver;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.ApWifiConnector;
import unnamed.EquimentModelWifiConnectGuideCancelListener;
import unnamed.EquimentModelWifiSelectGuideCancelListener;
import unnamed.EquimentModelWifiSelectGuideConfirmListener;
import unnamed.EquimentModelWifiConnectGuideConfirmListener;
import unnamed.EquimentModelWifiItemClickListener;
import unnamed.EquimentModelWifiPermissionCallback;
import unnamed.EquimentModelWifiPermissionListener;
import unnamed.FinishOnConfirmListener;
import unnamed.GuideOverlay;
import unnamed.HouseApi;
import unnamed.ImageLoader;
import unnamed.MessageDialog;
import unnamed.PasswordWatcher;
import unnamed.RestartGuideClickListener;
import unnamed.ResetOnCancelListener;
import unnamed.ScanDeviceConnectListener;
import unnamed.RestartGuideCancelClickListener;
import unnamed.SpinnerPopupWindow;
import unnamed.SpUtils;
import unnamed.StringUtils;
import org.greenrobot.eventbus.Subscribe;
import unnamed.TipDialog;
import unnamed.ToastUtils;
import unnamed.WifiHelper;
import unnamed.WifiListAdapter;
import unnamed.WifiNetworkCallback;

public class EquimentModelWifiActivity extends BaseActivity {

    public static long lastScanTime;
    @BindView(R.id.equ_model_im1) ImageView connectIm;
    @BindView(R.id.equ_model_tv2) TextView connectTv;
    @BindView(R.id.wifi_spanner) public TextView wifi_spanner;
    @BindView(R.id.model_pass) EditText model_pass;
    @BindView(R.id.pass_show) public ImageView pass_show;
    @BindView(R.id.model_sava) Button modelSava;

    /**
     * Created once in setupViews with its adapter. scanWifi refreshes the adapter; setupViews
     * fills the popup directly.
     */
    private SpinnerPopupWindow scanListPopup;
    /**
     * May be null when the phone has no cached scan; onClick and setupViews both check this.
     * scanWifi replaces it wholesale.
     */
    public List<ScanResult> scanResults;
    private WifiListAdapter scanListAdapter;
    /**
     * Starts false and flips on each pass_show click.
     */
    boolean passwordShown;
    /**
     * Set right after a send and checked to block a second send. Cleared by states 0, 333 and 334
     * and by SetModelEvent.
     */
    boolean settingInProgress;
    /**
     * Set to the first scan result here and changed by the item listener. refreshSaveButton
     * requires it, but the SSID actually sent is read from wifi_spanner's text.
     */
    private ScanResult selectedScan;
    /**
     * Created only on API 21 and up; destroyed in onDestroy.
     */
    WifiNetworkCallback wifiConnector;
    MessageDialog loadingDialog;
    /**
     * Created and registered only below API 21; unregistered in onDestroy.
     */
    WifiBroadCastReceiver wifiReceiver;
    TipDialog tipDialog;
    public boolean initialized;
    public GuideOverlay guideDialog;
    /**
     * Set when the gateway accepts the credentials, and makes the next state 4353 call
     * HouseApi.setModel(false). Cleared only by a new send or by SetModelEvent.
     */
    boolean settingOk;

    // 供外部监听类访问的方法
    public static void setSelectedScan(EquimentModelWifiActivity target, ScanResult scanResult) {
        target.selectedScan = scanResult;
    }

    public static ScanResult getSelectedScan(EquimentModelWifiActivity target) {
        return target.selectedScan;
    }

    public static void refreshSaveButton(EquimentModelWifiActivity target) {
        target.refreshSaveButton();
    }

    public static void scanWifi(EquimentModelWifiActivity target) {
        target.scanWifi();
    }

    public static void showScanGuide(EquimentModelWifiActivity target) {
        target.showScanGuide();
    }

    public static void showSelectWifiGuide(EquimentModelWifiActivity target) {
        target.showSelectWifiGuide();
    }

    @Override
    public Object[] getToolBarConfig() {
        return new Object[]{true, "设置网关WIFI", R.drawable.nav_wifi};
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_eq_model_setting;
    }

    @Override
    public void initView() {
        setupViews();
        setRightClickListen(new EquimentModelWifiPermissionListener(this));
        // Network listening starts here and stops only in onDestroy, not in onStop.
        registerWifiBoradcastReceiver();
        initialized = true;
        showConnectGuide();
    }

    private void setupViews() {
        model_pass.addTextChangedListener(new PasswordWatcher(this));
        scanListAdapter = new WifiListAdapter(activity, R.layout.item_popup_scanwifi);
        scanListPopup = new SpinnerPopupWindow(activity);
        scanListPopup.setAdatper(scanListAdapter);
        // Uses the phone's cached scan list. If it is null or empty, nothing is preselected and
        // selectedScan stays null.
        scanResults = WifiHelper.getInstant(activity).getWifiScanResult();
        if (scanResults != null && scanResults.size() > 0) {
            selectedScan = scanResults.get(0);
            scanListPopup.refreshData(scanResults, 0);
            wifi_spanner.setText(selectedScan.SSID);
        }
        scanListPopup.setItemListener(new EquimentModelWifiItemClickListener(this));

        // Restores the password from the last save attempt, stored under the same key
        // saveWifiSetting writes.
        String pass = SpUtils.getStringData("ap_befor_wifi_pass");

        if (StringUtils.isNotEmpty(pass))
            model_pass.setText(pass);
    }

    /**
     * Enabled only with a selected network and non-empty password text. The text is not trimmed
     * here, unlike in saveWifiSetting.
     */
    private void refreshSaveButton() {
        if (selectedScan != null && StringUtils.isNotEmpty(model_pass.getText().toString())) {
            modelSava.setEnabled(true);
            modelSava.setBackgroundResource(R.drawable.selector_btn);
        } else {
            modelSava.setEnabled(false);
            modelSava.setBackgroundResource(R.drawable.selector_btn_disabled);
        }
    }

    @OnClick({R.id.wifi_spanner, R.id.pass_show, R.id.model_sava, R.id.wifi_spanner_arr})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.wifi_spanner:
            case R.id.wifi_spanner_arr:
                // The label and its arrow open the same dropdown, sized to the label's width. A
                // null or empty list shows a toast asking for a scan instead.
                if (scanResults != null && scanResults.size() > 0) {
                    scanListPopup.setWidth(wifi_spanner.getWidth());
                    scanListPopup.showAsDropDown(wifi_spanner);
                } else {
                    ToastUtils.showToast(activity, "请先扫描Wifi");
                }
                break;
            case R.id.pass_show:
                if (!passwordShown) {
                    pass_show.setImageResource(R.drawable.guide_draw1);
                    model_pass.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    pass_show.setImageResource(R.drawable.no_show);
                    model_pass.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                passwordShown = !passwordShown;
                // Keeps the caret at the end of the text after the mask changes.
                model_pass.setSelection(model_pass.getText().length());
                break;
            case R.id.model_sava:
                saveWifiSetting();
                break;
        }
    }

    private void saveWifiSetting() {
        // Nothing is sent without an open gateway link. Instead, the tip asks the user to search
        // for the gateway from the toolbar action.
        if (ApWifiConnector.getInstance().isConnected()) {
            if (!settingInProgress) {
                settingOk = false;
                String pass = model_pass.getText().toString().trim();
                // The trimmed password is stored before sending, so it is restored next time even
                // if the gateway rejects it.
                SpUtils.setData("ap_befor_wifi_pass", pass);

                StringBuilder builder = new StringBuilder();
                // Example: SSID Home and password abc give SSID:Home;PSW:abc, which is 17 bytes,
                // so by is 19 bytes with the line ending.
                builder.append("SSID:").append(wifi_spanner.getText().toString().trim()).append(";");
                builder.append("PSW:").append(pass);
                // getBytes uses the platform default charset, UTF-8 on Android. A non-ASCII
                // network name therefore takes several bytes per character.
                byte[] bytes = builder.toString().getBytes();
                // the gateway expects the command terminated by CR LF
                byte[] by = new byte[bytes.length + 2];
                System.arraycopy(bytes, 0, by, 0, bytes.length);
                by[by.length - 2] = 0x0D;
                by[by.length - 1] = 0x0A;

                ApWifiConnector.getInstance().sendTcpMessage(by);
                // The loading dialog is dismissed only by state 333, a non-OK 334 reply or
                // SetModelEvent. State 0 clears the flag but leaves the dialog up.
                settingInProgress = true;
                showSettingDialog();
            } else {
                ToastUtils.showToast(activity, "正在设置中，请稍候。。。");
            }

        } else {
            if (tipDialog == null) {
                tipDialog = new TipDialog(activity, R.style.Dialog);
            }

            tipDialog.addTitle("未连接网关，请点击右上角搜索网关");
            tipDialog.showDialog();
        }
    }

    public void requestLocationPermission() {
        // Only constructs EquimentModelWifiPermissionCallback with the Wi-Fi state and both
        // location permissions; the instance is not stored.
        new EquimentModelWifiPermissionCallback(this, activity,
          Manifest.permission.ACCESS_WIFI_STATE,
          Manifest.permission.ACCESS_FINE_LOCATION,
          Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    private void scanWifi() {
        // If scanAp reports false, the previous list and adapter contents are kept unchanged.
        boolean canStart = ApWifiConnector.getInstance().scanAp(activity);
        if (canStart) {
            scanResults = ApWifiConnector.getInstance().getWifiLists();
            scanListAdapter.refreshData(scanResults, 0);
        }
    }

    public void registerWifiBoradcastReceiver() {
        ScanDeviceConnectListener connectListener = new ScanDeviceConnectListener(this);
        // API 21 and up use a WifiNetworkCallback built on the base context. Older versions
        // register a receiver for supplicant, network-state and connectivity broadcasts. Both
        // paths report to the same ScanDeviceConnectListener.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            wifiConnector = new WifiNetworkCallback(getBaseContext());
            wifiConnector.setWifiConnectListen(connectListener);
        } else {
            // Reuses a receiver created by an earlier call.
            if (wifiReceiver == null) {
                wifiReceiver = new WifiBroadCastReceiver();
                wifiReceiver.setWifiConnectListen(connectListener);
            }
            IntentFilter myIntentFilter = new IntentFilter();
            myIntentFilter.addAction(WifiManager.SUPPLICANT_STATE_CHANGED_ACTION);
            myIntentFilter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
            myIntentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            registerReceiver(wifiReceiver, myIntentFilter);
        }
    }

    @Override
    public void onDestroy() {
        // The callback exists only on API 21 and up, matching the branch in
        // registerWifiBoradcastReceiver.
        if (wifiConnector != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            wifiConnector.destroy();
        if (wifiReceiver != null) {
            unregisterReceiver(wifiReceiver);
            // Nulling the field keeps a repeated onDestroy from unregistering the receiver twice.
            wifiReceiver = null;
        }
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ScanDeviceEvent event) {
        Log.e(localClassName, "ScanDeviceEvent " + event.getMsg());
        // States 10 and 0 set the connected and disconnected indicator; state 0 also unblocks
        // sending.
        switch (event.getState()) {
            case 10:
                connectIm.setImageResource(R.drawable.light_connet_wifi);
                connectTv.setText("网关已连接");
                break;
            case 0:
                settingInProgress = false;
                connectIm.setImageResource(R.drawable.light_disconnet_wifi);
                connectTv.setText("网关未连接");
                break;
            case 4352:
                // Opens the TCP client to the gateway through ApWifiConnector.
                ApWifiConnector.getInstance().startClient(activity);
                break;
            case 21:
                ToastUtils.showToast(activity, event.getMsg());
                break;
            case 22:
                // Shows the restart guide again, still subject to its saved flag.
                showConnectGuide();
                break;
            case 4353:
                Log.e(localClassName, "网络可用----" + settingOk);
                // Only after the gateway has accepted a send does this state call
                // HouseApi.setModel(false).
                if (settingOk) {
                    HouseApi.setModel(false);
                }
                break;
            case 334:
                settingInProgress = false;
                // Any reply containing OK counts as accepted: the link is closed and settingOk
                // waits for state 4353. The loading dialog stays up until SetModelEvent arrives.
                if (event.getMsg().contains("OK")) {
                    ApWifiConnector.getInstance().closeConnect(false);
                    settingOk = true;
                } else {
                    if (loadingDialog != null)
                        loadingDialog.dismissDialog();
                    ToastUtils.showToast(activity, "设置网关WIFI密码错误");
                }

                break;
            case 333:
                settingInProgress = false;
                // Ends the attempt, dismisses loading and shows the message the event carries.
                if (loadingDialog != null)
                    loadingDialog.dismissDialog();
                ToastUtils.showToast(activity, event.getMsg());
                break;
        }
    }

    private void showSettingDialog() {
        // Built once, cannot be dismissed by touching outside, and reused for every send.
        if (loadingDialog == null) {
            loadingDialog = new MessageDialog(activity);
            loadingDialog.setCanceledOnSide(false);
        }
        loadingDialog.showDialog();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SetModelEvent event) {
        // Every outcome dismisses loading and clears both flags before the result is shown.
        if (loadingDialog != null)
            loadingDialog.dismissDialog();
        settingInProgress = false;
        settingOk = false;
        switch (event.getCode()) {
            case EventCode.SUCC:
                // tipDialog is shared with the not-connected tip in saveWifiSetting. Here it gets
                // FinishOnConfirmListener and cannot be dismissed by touching outside.
                if (tipDialog == null) {
                    tipDialog = new TipDialog(activity, R.style.Dialog);
                }

                tipDialog.addTitle("设置WIFI模式成功！");
                tipDialog.setConfirmListener(new FinishOnConfirmListener(this));
                tipDialog.setCanceledOnTouchOutside(false);
                tipDialog.showDialog();
                break;
            case EventCode.FAIL:
                ToastUtils.showToast(activity, event.getMsg());
                break;
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // The gateway link is closed whenever the screen stops, even while a send is pending.
        if (ApWifiConnector.getInstance().isConnected()) {
            ApWifiConnector.getInstance().closeConnect(false);
        }
    }

    private void showConnectGuide() {
        // Shown only while the guide_eq_restart flag is unset. Each call builds a new overlay into
        // guideDialog.
        if (!SpUtils.getBooleanData("guide_eq_restart")) {
            guideDialog = new GuideOverlay(activity);
            guideDialog.setView(R.layout.guide_restart_equ)
              .addClickListener(R.id.equ_model_cancel, new RestartGuideCancelClickListener(this))
              .addClickListener(R.id.equ_model_ok, new RestartGuideClickListener(this));
            guideDialog.setOnCancelListener(new ResetOnCancelListener(this));
            ImageView imageView = (ImageView) guideDialog.getView(R.id.equ_re_imgview);
            ImageLoader.with(activity)
              .loadResource(R.drawable.equ_restart)
              .into(imageView);
            guideDialog.show();
        }
    }

    private void showScanGuide() {
        // If the scan guide was already seen, this falls straight through to the select-Wi-Fi
        // guide.
        if (!SpUtils.getBooleanData("guide_eq_scanwifi")) {
            final ImageView connectIm = (ImageView) findViewById(R.id.wifi_re);
            guideDialog = new GuideOverlay(activity);
            guideDialog.setView(R.layout.guide_connet_wifi)
              .addHightLight(connectIm)
              .addClickListener(R.id.equ_model_cancel, new EquimentModelWifiConnectGuideCancelListener(this))
              .addClickListener(R.id.equ_model_ok, new EquimentModelWifiConnectGuideConfirmListener(this)).show();
        } else
            showSelectWifiGuide();
    }

    private void showSelectWifiGuide() {
        // Shown only while guide_eq_scanwifi2 is unset, and highlights the same wifi_re view as
        // the scan guide.
        if (!SpUtils.getBooleanData("guide_eq_scanwifi2")) {
            ImageView connectIm = (ImageView) findViewById(R.id.wifi_re);
            guideDialog = new GuideOverlay(activity);
            guideDialog.setView(R.layout.guide_select_wifi)
              .addHightLight(connectIm)
              .addClickListener(R.id.equ_model_cancel, new EquimentModelWifiSelectGuideCancelListener(this))
              .addClickListener(R.id.equ_model_ok, new EquimentModelWifiSelectGuideConfirmListener(this)).show();
        }
    }


}
