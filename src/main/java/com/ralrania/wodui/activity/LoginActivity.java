/*
 * Login screen. Text watchers are given this activity, and refreshLoginButton enables the login
 * button only while isInputValid holds. A click calls UserApi.loginUser, and the result returns as
 * a LoginEvent. On success the user is stored and MainActivity opens; on failure a TipDialog shows
 * the message. When launched with an "outMsg" extra the screen shows that text instead; otherwise
 * the "openApp" flag requests the config, which onConfigEvent stores.
 */
package com.ralrania.wodui.activity;

import android.content.Intent;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralrania.wodui.R;
import com.ralrania.wodui.bean.ConfigBean;
import com.ralrania.wodui.bean.User;
import com.ralrania.wodui.event.common.ConfigEvent;
import com.ralrania.wodui.event.user.LoginEvent;
import com.ralrania.wodui.event.base.EventCode;
import com.ralrania.wodui.extend.BaseActivity;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.PhoneTextWatcher;
import unnamed.PasswordTextWatcher;
import unnamed.TipDialog;
import unnamed.LoginFreeScreen;
import unnamed.HouseApi;
import unnamed.UserApi;
import unnamed.AppUtils;
import unnamed.SpUtils;
import unnamed.StringUtils;
import unnamed.ConfigManager;
import unnamed.UserDbHelper;
import org.greenrobot.eventbus.Subscribe;

/**
 * 登录
 */
public class LoginActivity extends BaseActivity implements LoginFreeScreen{
    @BindView(R.id.bt_login)
    Button btLogin;
    @BindView(R.id.ed_name)
    EditText edName;

    @BindView(R.id.im_name)
    public ImageView imName;

    @BindView(R.id.im_psw)
    public ImageView imPsw;

    @BindView(R.id.ed_psw)
    EditText edPsw;
    boolean passwordShown = false;//密码是否可见
    TipDialog tipDialog;
    /**
     * While true, an incoming outMsg is not shown again; the tip dialog's dismiss listener sets it
     * back to false.
     */
    public boolean fromOutMsg;//外部无限弹出dialog

    @Override
    public Object[] getToolBarConfig() {
        return new Object[]{false, "登录"};//设置标题并返回
    }

    @Override
    public void initView() {
        final String outMsg = getIntent().getStringExtra("outMsg");
        // With a non-empty outMsg the config request is skipped for this launch.
        if (StringUtils.isNotEmpty(outMsg) && !fromOutMsg)
            showLoginTip(outMsg);
        else {//第一次打开APP获取配置
            boolean open = getIntent().getBooleanExtra("openApp", false);
            if (open){
                HouseApi.getConfig();
            }
        }
        bindTextWatchers();
    }

    private void bindTextWatchers() {
        edName.addTextChangedListener(new PhoneTextWatcher(this));
        edPsw.addTextChangedListener(new PasswordTextWatcher(this));
    }

    public void refreshLoginButton() {
        // The background drawable is switched together with the enabled state, so the blue look
        // always matches a clickable button.
        if (isInputValid()) {
            btLogin.setEnabled(true);
            btLogin.setBackgroundResource(R.drawable.shap_textview_blue); //圆角矩形
        } else {
            btLogin.setEnabled(false);  //确定按钮disable-true
            btLogin.setBackgroundResource(R.drawable.shap_textview_grey);
        }
    }

    /**
     * 手机号有效且密码不少于6位
     *
     * @return 输入是否有效
     */
    private boolean isInputValid() {
        //----手机号
        if (!StringUtils.checkPhoneNum(activity, edName.getText().toString())){
            return false;
        }
        //----密码长度必须大于等于6位
        String psw = edPsw.getText().toString().trim();
        // Length is counted after trim, so "12345 " with a trailing space fails the six-character
        // rule.
        if (psw.length() < 6) {
            return false;
        }
        return true;
    }
    @OnClick({R.id.im_name,R.id.im_psw, R.id.bt_login, R.id.tv_resign, R.id.tv_forget})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.im_name: //清除手机号
                edName.setText("");
                break;
            case R.id.im_psw: //切换密码是否可见
                // passwordShown is flipped after the branch, so each tap alternates between plain
                // and masked text.
                if(!passwordShown){
                    imPsw.setImageResource(R.drawable.remember_psw);
                    edPsw.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }else{
                    imPsw.setImageResource(R.drawable.remember_psw2);
                    edPsw.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                passwordShown = !passwordShown;
                // Puts the cursor back at the end of the text after the transformation change.
                edPsw.setSelection(edPsw.getText().length());
                break;
            case R.id.bt_login:  //登录
                // Disabled until LoginEvent arrives, which re-enables it for both outcomes, so one
                // click sends one request.
                btLogin.setEnabled(false);
                UserApi.loginUser(edName.getText().toString(), edPsw.getText().toString());
                break;
            case R.id.tv_resign:  //注册
                startActivity(new Intent(activity, RegisterActivity.class));
                break;
            case R.id.tv_forget:
                startActivity(new Intent(activity, ForgetPwdActivity.class));
                break;
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LoginEvent event) {
        btLogin.setEnabled(true);
        switch (event.getCode()) {
            case EventCode.SUCC:
                //----登录成功，保存登陆用户
                User user = event.getData();
                // The user is saved before MainActivity starts, so the next screen can read it.
                UserDbHelper.getInstance(activity).setUser(user);
                SpUtils.getStringData("device_token");
                startActivity(new Intent(activity, MainActivity.class));
                // Removed from AppUtils' activity stack as well as finished.
                AppUtils.getActivityUtils().popActivity(this);
                finish();
                break;
            case EventCode.FAIL:
                //----登录失败
                if (tipDialog == null) {
                    tipDialog = new TipDialog(activity, R.style.customDialog);
                }
                tipDialog.addTitle("登录失败");
                tipDialog.setContent(event.getMsg(), Gravity.CENTER);
                tipDialog.setConfirmListener(v -> {
                    tipDialog.cancel();
                });
                tipDialog.showDialog();
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void showLoginTip(String msg) {
        if (tipDialog == null) {
            tipDialog = new TipDialog(activity, R.style.customDialog);
        }
        tipDialog.addTitle(msg);
        tipDialog.setOnDismissListener(v -> {
            fromOutMsg = false;//响弹
        });
        tipDialog.showDialog();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onConfigEvent(ConfigEvent event) {
        switch (event.getCode()) {
            case EventCode.SUCC:
                ConfigBean bean = event.getData();
                // Only a successful config reply is stored; any other code is ignored.
                ConfigManager.getInstance().setConfig(bean);
                break;
            default:
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

}
