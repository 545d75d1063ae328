/*
 * Shows the settings screen: a version label, an update badge, and entries for changing the
 * password, checking for updates, reading about the app and logging out. Update availability comes
 * from comparing the build number 105 with the versionCode stored in SpUtils, once in initView for
 * the badge and again in checkUpdate for the action. Logout goes through a confirmation
 * ContentDialog whose listeners receive the activity, and getDialog exposes that dialog to any
 * holder of the activity.
 */
package com.ralrania.wodui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralrania.wodui.R;
import com.ralrania.wodui.extend.BaseActivity;

import unnamed.SettingDismissClickListener;
import unnamed.SettingConfirmClickListener;
import unnamed.ContentDialog;
import unnamed.SpUtils;
import unnamed.ToastUtils;
import unnamed.AppUpdateManager;

public class SettingActivity extends BaseActivity {

    @BindView(R.id.version_im)
    ImageView version_im;
    @BindView(R.id.person_version)
    TextView person_version;

    private ContentDialog dialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public Object[] getToolBarConfig() {
        return new Object[]{true, "设置"};
    }

    @Override
    public void initView() {
        // The displayed version and the literal 105 here and in checkUpdate must be kept in
        // step.
        person_version.setText("v1.0.5");
        // A stored value of 106 makes the badge visible. At 105 or below the badge keeps the
        // visibility the layout gave it.
        if (105 < SpUtils.getIntData("versionCode")) {
            version_im.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.person_password, R.id.person_update, R.id.person_about, R.id.person_logout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.person_password://修改密码
                // ForgetPwdActivity is reused for changing the password, with the title, button
                // text and success message passed as extras.
                Intent intent = new Intent(activity, ForgetPwdActivity.class);
                intent.putExtra("title", "修改密码");
                intent.putExtra("buttom", "确定修改");
                intent.putExtra("successMsg", "密码修改成功,请重新登录!");
                startActivity(intent);
                break;
            case R.id.person_update: //检查更新
                checkUpdate();
                break;
            case R.id.person_about: //关于
                Intent intent1 = new Intent(activity, AboutAppActivity.class);
                startActivity(intent1);
                break;
            case R.id.person_logout: {
                showLogoutDialog();
                break;
            }
        }
    }

    private void checkUpdate() {
        // Same comparison as initView. A stored 106 starts AppUpdateManager's download with false
        // as its second argument, and 105 or below shows the up-to-date toast.
        if (105 < SpUtils.getIntData("versionCode")) {
            AppUpdateManager.getInstance().downloadApk(activity, false);
        } else
            ToastUtils.showToast(activity, "已经是最新版本了");
    }

    private void showLogoutDialog() {
        // The dialog is created once and reused. Its title and both buttons are set again on every
        // show.
        if (dialog == null)
            dialog = new ContentDialog(activity, R.style.dialog_style);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setTitle("是否确定退出登录？");
        dialog.setCancel("取消", new SettingDismissClickListener(this));
        dialog.setConfirm("确定", new SettingConfirmClickListener(this));
        dialog.showDialog();
    }

    /**
     * Static accessor for the private dialog, for any code that holds the activity.
     */
    public static ContentDialog getDialog(SettingActivity activity) {
        return activity.dialog;
    }
}
