/*
 * Lets the user switch the gateway between GPRS and WIFI modes with a single Switch. initView
 * wires the switch to an outside click listener and asks HouseApi for the current mode. The
 * GetModelEvent reply sets gprsMode and the switch state, then redraws the texts and image.
 * Listener classes outside this class reach private state through the static helpers below. A
 * later SetModelEvent inverts gprsMode on success or flips the switch back on failure, and a
 * matching result from EquimentModelWifiActivity reloads the mode.
 */
package com.ralrania.wodui.activity;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;

import com.ralrania.wodui.R;
import com.ralrania.wodui.event.common.GetModelEvent;
import com.ralrania.wodui.event.common.SetModelEvent;
import com.ralrania.wodui.event.base.EventCode;
import com.ralrania.wodui.extend.BaseActivity;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.AppUtils;
import unnamed.ContentDialog;
import unnamed.EquimentModelCloseClickListener;
import unnamed.EquimentModelStatusClickListener;
import unnamed.EquimentModelToggleClickListener;
import unnamed.EquimentModelWifiToggleClickListener;
import unnamed.HouseApi;
import org.greenrobot.eventbus.Subscribe;
import unnamed.ToastUtils;
import unnamed.WifiHelper;

public class EquimentModelActivity extends BaseActivity {

    private boolean gprsMode = true;//true:GPRS false:WIFI

    @BindView(R.id.switchView) Switch switchView;
    @BindView(R.id.equ_model_img) ImageView modelIm;
    @BindView(R.id.equ_model_tv) TextView modelTv;
    @BindView(R.id.equ_model_tv1) TextView modelTv1;
    @BindView(R.id.gp_tv2) TextView tvWifi;
    @BindView(R.id.gp_tv3) TextView tvGprs;
    /**
     * Set to true just before a programmatic performClick, so the click listener can tell a
     * code-driven toggle from a tap. Only the static setter can reset it.
     */
    private boolean switchFromCode;

    /**
     * Created lazily and reused for both the enable-Wi-Fi prompt and the switch prompt. Each use
     * replaces its title and its button listeners.
     */
    public ContentDialog dialog;

    // 供外部监听类访问的方法
    public static boolean getSwitchFromCode(EquimentModelActivity target) {
        return target.switchFromCode;
    }

    public static void setSwitchFromCode(EquimentModelActivity target, boolean switchFromCode) {
        target.switchFromCode = switchFromCode;
    }

    public static boolean getGprsMode(EquimentModelActivity target) {
        return target.gprsMode;
    }

    public static void requestSwitch(EquimentModelActivity target) {
        target.requestSwitch();
    }

    public static void updateModelViews(EquimentModelActivity target) {
        target.updateModelViews();
    }

    public static void startWifiSetup(EquimentModelActivity target) {
        target.startWifiSetup();
    }

    public static void triggerSwitchClick(EquimentModelActivity target) {
        target.triggerSwitchClick();
    }

    @Override
    public Object[] getToolBarConfig() {
        return new Object[]{true, "模式切换"};
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_eq_model;
    }

    @Override
    public void initView() {
        switchView.setOnClickListener(new EquimentModelToggleClickListener(this));
        loadModel();

    }

    private void loadModel() {
        HouseApi.getModel();
    }

    /**
     * With phone Wi-Fi off and gprsMode true, the enable-Wi-Fi prompt is shown instead and the
     * method returns. Every other case shows the switch prompt, including Wi-Fi off while already
     * in WIFI mode.
     */
    private void requestSwitch() {
        if (!WifiHelper.getInstant(activity).isWifiEnable() && gprsMode) {
            if (dialog == null)
                dialog = new ContentDialog(EquimentModelActivity.this, R.style.Dialog);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setTitle("WIFI未开启，是否打开WIFI？");
            dialog.setCancel("取消", new EquimentModelCloseClickListener(this));
            dialog.setConfirm("确认", new EquimentModelWifiToggleClickListener(this));
            dialog.showDialog();
            return;
        }
        showSwitchDialog();
    }

    private void showSwitchDialog() {
        if (dialog == null)
            dialog = new ContentDialog(EquimentModelActivity.this, R.style.Dialog);
        dialog.setCanceledOnTouchOutside(false);
        // The title names the opposite of the current mode: gprsMode true asks for WIFI, false
        // asks for GPRS.
        dialog.setTitle("是否切换成" + (gprsMode ? "WIFI":"GPRS") + "模式?");
        dialog.setCancel("取消", new EquimentModelCloseClickListener(this));
        dialog.setConfirm("确认", new EquimentModelStatusClickListener(this));
        dialog.showDialog();
    }

    /**
     * CompoundButton.performClick toggles the checked state and runs the listener set in initView.
     * That listener therefore sees switchFromCode as true.
     */
    private void triggerSwitchClick() {
        switchFromCode = true;
        switchView.performClick();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The mode is reloaded only when the result code equals the request code. For example, a
        // result of 1321 for the request started in startWifiSetup.
        if (requestCode == resultCode)
            loadModel();
    }

    private void startWifiSetup() {
        startActivityForResult(new Intent(activity, EquimentModelWifiActivity.class), 1321);
        // The switch is flipped back at once. The actual mode is read again in onActivityResult
        // when that screen returns a matching result.
        triggerSwitchClick();
    }

    private void updateModelViews() {
        // The checked state, not gprsMode, picks the branch. The GetModelEvent handler keeps the
        // two equal by checking the switch exactly when gprsMode is true.
        if (switchView.isChecked()) {
            tvWifi.setTextColor(getResources().getColor(R.color.tabtxtcolor));
            tvGprs.setTextColor(getResources().getColor(R.color.white));
            modelTv.setText(getResources().getString(R.string.equ_model_t1));
            modelTv1.setText(getResources().getString(R.string.equ_model_t1));
            modelIm.setImageResource(R.drawable.equ_img1);
        } else {
            tvGprs.setTextColor(getResources().getColor(R.color.tabtxtcolor));
            tvWifi.setTextColor(getResources().getColor(R.color.white));
            modelTv.setText(getResources().getString(R.string.equ_model_t2));
            modelTv1.setText(getResources().getString(R.string.equ_model_t2));
            modelIm.setImageResource(R.drawable.equ_img2);
        }
    }

    @Subscribe
    public void onEventMainThread(SetModelEvent event) {
        // Acts only while this activity is in front, so a SetModelEvent received while
        // EquimentModelWifiActivity is showing leaves gprsMode untouched.
        if (AppUtils.getActivityUtils().currentActivity() == this) {
            switch (event.getCode()) {
                case EventCode.SUCC:
                    // Success only inverts the local flag; the switch is left as it is.
                    gprsMode = !gprsMode;
                    ToastUtils.showToast(this, "设置" + (gprsMode ? "GPRS" : "WIFI") + "模式成功");
                    break;
                case EventCode.FAIL:
                    // Failure flips the switch back through performClick, while gprsMode keeps its
                    // old value.
                    triggerSwitchClick();
                    ToastUtils.showToast(this, event.getMsg());
                    break;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(GetModelEvent event) {
        switch (event.getCode()) {
            case EventCode.SUCC:
                // Any reply other than exactly "WIFI", including null, is treated as GPRS mode.
                gprsMode = !"WIFI".equals(event.getData());
                // setChecked does not fire the click listener, so loading the mode never opens a
                // prompt.
                switchView.setChecked(gprsMode);
                updateModelViews();
                break;
            case EventCode.FAIL:
                ToastUtils.showToast(this, event.getMsg());
                break;
        }
    }
}
