/*
 * Changes a password in one of two modes chosen by the "action" intent extra. Mode 0 shows the
 * old-password row; any other value hides that row and shows the SMS code row. The phone field is
 * filled from the stored user, and the three password inputs share one EmojiInputFilter. Get-code
 * and submit requests go out only when action is 1, through HouseApi.getValidCode and
 * UserApi.forgetPwd. The result comes back as a ForgetPswEvent on the main thread and is shown as
 * a toast.
 */
package com.ralrania.wodui.activity;

import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralrania.wodui.R;
import com.ralrania.wodui.event.user.ForgetPswEvent;
import com.ralrania.wodui.event.base.EventCode;
import com.ralrania.wodui.extend.BaseActivity;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.EmojiInputFilter;
import unnamed.HouseApi;
import unnamed.StringUtils;
import unnamed.ToastUtils;
import unnamed.UserApi;
import unnamed.UserDbHelper;
import unnamed.ViewHelper;
import org.greenrobot.eventbus.Subscribe;

public class ChangeLoginPswActivity extends BaseActivity {
    @BindView(R.id.ed_phone)
    EditText phone;
    @BindView(R.id.ed_old_psw)
    EditText originalPsw;
    @BindView(R.id.ed_new_psw)
    EditText edNewPsw;
    @BindView(R.id.ed_code)
    EditText edCode;
    @BindView(R.id.ed_sure_psw)
    EditText edSurePsw;
    @BindView(R.id.change_old_psw)
    LinearLayout changeOld;
    @BindView(R.id.change_ed_code)
    LinearLayout changeCode;
    @BindView(R.id.get_code)
    TextView getCode;

    /**
     * Mode taken from the intent: 0 (also the default when the extra is missing) for changing with
     * the old password, anything else for the code-based form.
     */
    int action;

    @Override
    public Object[] getToolBarConfig() {
        return new Object[]{true, "修改登录密码"};
    }

    @Override
    public int getLayoutId() {
        return R.layout.change_login_psw_activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    @Override
    public void initView() {
        action = getIntent().getIntExtra("action", 0);
        if (action == 0) {
            changeCode.setVisibility(View.GONE);
        } else {
            // Any non-zero action changes the title and hides the old-password row.
            setTitle("修改权限密码");
            changeOld.setVisibility(View.GONE);
        }

        phone.setText(UserDbHelper.getInstance(activity).getUser().getPhone());

        // One filter array is reused for all three password fields.
        InputFilter[] filters = {new EmojiInputFilter(this, 20)};
        originalPsw.setFilters(filters);
        edNewPsw.setFilters(filters);
        edSurePsw.setFilters(filters);
    }

    @OnClick({R.id.get_code, R.id.submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.submit:
                submitPasswordChange();
                break;
            case R.id.get_code:
                requestVerifyCode();
                break;
        }
    }

    private void requestVerifyCode(){
        // The focus and colour change happen on every tap, even when no request is sent.
        getCode.requestFocus();
        getCode.setBackgroundColor(getResources().getColor(R.color.color_focus));
        getCode.setTextColor(getResources().getColor(R.color.white));
        ToastUtils.showShort(this, "正在获取验证码......");
        // Only action 1 sends a request. For any other value the user sees the toast but no code
        // is fetched.
        if (action == 1) {
            HouseApi.getValidCode(true, ViewHelper.getTextValue(phone), false);
        }
    }

    private void submitPasswordChange() {
        // Validation shows its own toast, so a failed check simply returns.
        if (!validateInput()) {
            return;
        }

        String newPwd = ViewHelper.getTextValue(edNewPsw);
        // For action 1 the phone, SMS code and new password are sent. Other actions stop after
        // validation without a request.
        if (action == 1) {
            UserApi.forgetPwd(ViewHelper.getTextValue(phone), ViewHelper.getTextValue(edCode), newPwd);
        }
    }

    /**
     * Checks run in order and stop at the first empty field, so only one toast appears. For
     * example, with action 1 and both the code and new password empty, only the code message
     * shows. The old password is required only when action is 0, and the code only when action is
     * 1.
     */
    private boolean validateInput() {
        if (StringUtils.isEmpty(phone.getText().toString())){
            ToastUtils.showToast(this, "请输入手机号码");
            return false;
        }

        if (StringUtils.isEmpty(originalPsw.getText().toString()) && action == 0){
            ToastUtils.showToast(this, "请输入原密码");
            return false;
        }

        if (action == 1 && StringUtils.isEmpty(edCode.getText().toString())) {
            ToastUtils.showToast(this, "请输入验证码");
            return false;
        }

        if (StringUtils.isEmpty(edNewPsw.getText().toString())){
            ToastUtils.showToast(this, "请输入新密码");
            return false;
        }

        if (StringUtils.isEmpty(edSurePsw.getText().toString())){
            ToastUtils.showToast(this, "请输入确认密码");
            return false;
        }

        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ForgetPswEvent e){
        switch (e.getCode()){
            case EventCode.SUCC:
                // Success only shows a toast; the screen stays open.
                ToastUtils.showToast(this, "密码修改成功");
                break;
            case EventCode.FAIL:
                ToastUtils.showToast(this, e.getMsg());
                break;
            default:
                break;
        }
    }
}
