/*
 * Runs the password-reset form with a phone number, a verification code, a new password and its
 * repeat. refreshCommitButton recomputes the commit button from the quiet checkInput(false). The
 * get-code tap asks HouseApi for a code, and a successful GetValidCodeEvent starts a 60-second
 * countdown on tvGetValid. Commit runs the stricter checkInput(true), limits repeated taps and
 * calls UserApi.forgetPwd, whose ForgetPswEvent opens SuccessActivity on success. Intent extras
 * can replace the title, the button text and the success message.
 */
package com.ralrania.wodui.activity;

import android.content.Intent;
import android.os.Build;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralrania.wodui.R;
import com.ralrania.wodui.event.user.ForgetPswEvent;
import com.ralrania.wodui.event.user.GetValidCodeEvent;
import com.ralrania.wodui.event.base.EventCode;
import com.ralrania.wodui.extend.BaseActivity;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.MobileInputWatcher;
import unnamed.ForgetPwdTextWatcher;
import unnamed.DismissForgetPwdDialogListener;
import unnamed.ForgetPwdCountdownListener;
import unnamed.ForgetPwdDismissClickListener;
import unnamed.ForgetPwdCallClickListener;
import unnamed.ContentDialog;
import unnamed.TipDialog;
import unnamed.LoginFreeScreen;
import unnamed.HouseApi;
import unnamed.UserApi;
import unnamed.EmojiInputFilter;
import unnamed.SpUtils;
import unnamed.StringUtils;
import unnamed.CountDownTextTimer;
import unnamed.ToastUtils;
import org.greenrobot.eventbus.Subscribe;

/**
 * 功      能：忘记密码
 */

public class ForgetPwdActivity extends BaseActivity implements LoginFreeScreen {
    @BindView(R.id.ed_phone)
    EditText edPhone;
    @BindView(R.id.ed_code)
    EditText edCode;
    @BindView(R.id.ed_pass)
    EditText edPass;
    @BindView(R.id.ed_re_pass)
    EditText edRePass;
    @BindView(R.id.tv_get_valid)
    public TextView tvGetValid;
    @BindView(R.id.bt_commit)
    Button btCommit;
    /**
     * Read by requestValidCode and the GetValidCodeEvent handler; in this class only
     * setVoiceRequested changes it.
     */
    private boolean voiceRequested;//是否已经获取了语音验证码
    /**
     * Time of the last accepted submit; it starts at 0, so the first submit always passes the
     * throttle.
     */
    private long lastSubmitTime;
    /**
     * Created on first use and then reused.
     */
    TipDialog voiceDialog;

    CountDownTextTimer countDownTimer;
    /**
     * Null when the extra is absent, in which case a default message is used on success.
     */
    String successMsg;//重设成功的提示信息

    @Override
    public int getLayoutId() {
        return R.layout.activity_forget_pwd;
    }

    @Override
    public void initView() {
        bindTextWatchers();
        initForm();
    }

    @Override
    public Object[] getToolBarConfig() {
        // initToolBar runs after initView, so the "title" extra must be given here to stay shown.
        String title = getIntent().getStringExtra("title");
        return new Object[]{true, StringUtils.isNotEmpty(title) ? title : "忘记密码"};
    }

    private void initForm() {
        String title = getIntent().getStringExtra("title");
        String buttom = getIntent().getStringExtra("buttom");
        // The title and button text are replaced only when a title extra exists; the button text
        // comes from the buttom extra.
        if (StringUtils.isNotEmpty(title)) {
            setTitle(title);
            btCommit.setText(buttom);
            // setLetterSpacing exists from API 21 on, hence the version check.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                btCommit.setLetterSpacing(0);
        }
        successMsg = getIntent().getStringExtra("successMsg");
        edPass.setFilters(new InputFilter[]{new EmojiInputFilter(activity, 20)});
        edRePass.setFilters(new InputFilter[]{new EmojiInputFilter(activity, 20)});
    }

    @OnClick({R.id.tv_get_valid, R.id.bt_commit})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_get_valid:
                if (StringUtils.checkPhoneNum(this, edPhone.getText().toString()))
                    requestValidCode();//请求验证码
                else
                    ToastUtils.showShort(activity, "请输入正确手机号");
                break;
            case R.id.bt_commit:
                //提交信息
                if (!checkInput(true))
                    return;
                // Accepts a submit only if more than 5000 ms have passed since the last accepted
                // one. If one is accepted at time t, a tap at t+3 s only toasts and a tap at t+6 s
                // sends again. Rejected taps do not restart the window.
                if ((System.currentTimeMillis() - lastSubmitTime) > 5 * 1000) {
                    lastSubmitTime = System.currentTimeMillis();
                    UserApi.forgetPwd(edPhone.getText().toString(), edCode.getText().toString(), edPass.getText().toString());
                } else ToastUtils.showToast(activity, "点击频繁，休息会吧。");
                break;
        }
    }

    /**
     * 绑定输入框输入监听
     */
    private void bindTextWatchers() {
        edPhone.addTextChangedListener(new MobileInputWatcher(this));
        // One watcher instance serves the code field and both password fields.
        ForgetPwdTextWatcher pwdWatcher = new ForgetPwdTextWatcher(this);//密码输入框监听
        edCode.addTextChangedListener(pwdWatcher);
        edPass.addTextChangedListener(pwdWatcher);
        edRePass.addTextChangedListener(pwdWatcher);
    }

    /**
     * 刷新按钮状态
     */
    public static void refreshCommitButton(ForgetPwdActivity activity) {
        // Static entry point so code outside the class can re-evaluate the button.
        activity.updateCommitState();
    }

    private void updateCommitState() {
        // Uses the quiet check, so the button can be enabled before the length and match rules are
        // met; those rules are enforced only on submit.
        if (checkInput(false)) {
            btCommit.setEnabled(true);
            btCommit.setBackgroundResource(R.drawable.button_login_bg);
        } else {
            btCommit.setEnabled(false);
            btCommit.setBackgroundResource(R.drawable.button_login_bg_dis);
        }
    }

    /**
     * 检查所有输入框是否填写完整
     */
    private boolean checkInput(boolean toast) {

        // With toast true, both passwords must be at least 6 characters after trimming. Length is
        // checked before equality, so at most one message shows.
        if (toast)//最后确定的时候再用
            if (edPass.getText().toString().trim().length() < 6
                    || edRePass.getText().toString().trim().length() < 6) {

                ToastUtils.showToast(this, R.string.password_format_not_right);
                return false;
            }
        if (toast)//最后确定的时候再用
            if (!edPass.getText().toString().trim().equals(edRePass.getText().toString().trim())) {
                ToastUtils.showToast(this, R.string.password_not_same);
                return false;
            }
        // The remaining checks run in both modes and fail without a toast. The code is not
        // trimmed, so whitespace alone counts as filled.
        if (!StringUtils.isMobile(edPhone.getText().toString()))
            return false;
        if (edCode.getText().toString().isEmpty())
            return false;
        if (StringUtils.isEmpty(edPass.getText().toString().trim()) ||
                StringUtils.isEmpty(edRePass.getText().toString().trim()))
            return false;

        return true;
    }

    /**
     * 是否已请求语音验证码
     */
    public static boolean isVoiceRequested(ForgetPwdActivity activity) {
        return activity.voiceRequested;
    }

    public static boolean setVoiceRequested(ForgetPwdActivity activity, boolean voiceRequested) {
        activity.voiceRequested = voiceRequested;
        return voiceRequested;
    }

    /**
     * 请求获取验证码
     */
    private void requestValidCode() {
        // The first argument stays true until voiceRequested is set.
        HouseApi.getValidCode(!voiceRequested, edPhone.getText().toString(), false);
    }

    private void showVoiceDialog() {
        if (voiceDialog == null)
            voiceDialog = new TipDialog(activity, R.style.dialog);
        // Title and content are set on every show, so a reused dialog also picks up a changed
        // stored number.
        voiceDialog.addTitle("语音验证码");
        // The number shown is read from SpUtils under the key vmsShowNumber.
        String context = "稍后我们将通过" + SpUtils.getStringData("vmsShowNumber") + "的来电告知您验证码，请放心接听。";
        voiceDialog.setContent(context);
        voiceDialog.setConfirmListener(new DismissForgetPwdDialogListener(this));
        voiceDialog.showDialog();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(GetValidCodeEvent event) {
        switch (event.getCode()) {
            case EventCode.SUCC:
                ToastUtils.showToast(this, "正在获取验证码......");

                // Voice requests show the explanatory dialog and the disabled-style background;
                // otherwise the timer background is used.
                if (voiceRequested) {//语音
                    showVoiceDialog();
                    tvGetValid.setBackgroundResource(R.drawable.bg_bt_code_dis);
                } else
                    tvGetValid.setBackgroundResource(R.drawable.bg_bt_timer);
                // Cancels any running countdown first so that two timers never drive tvGetValid at
                // once.
                if (countDownTimer != null)
                    countDownTimer.cancel();
                // 60000 ms in total with 1000 ms ticks, which makes 60 ticks; the finish listener
                // runs at the end.
                countDownTimer = new CountDownTextTimer(this, tvGetValid, 60000, 1000);
                countDownTimer.setFinishListen(new ForgetPwdCountdownListener(this));
                countDownTimer.start();
                break;
            // -59 is handled as the no-permission case; every other non-success code, including
            // FAIL, falls through to the default toast.
            case -59:
                showNoPermissionDialog(event.getMsg());
                break;
            default:
                ToastUtils.showToast(this, event.getMsg());
                break;
        }
    }

    //无权限dialog提示联系电话
    private void showNoPermissionDialog(String msg) {
        // Expects exactly two space-separated parts with the phone number second; any other shape
        // returns without showing anything.
        String[] parts = msg.split(" ");
        if (parts.length != 2)
            return;
        // The prefix is six characters including its trailing space, so gray covers 0 to 6 and
        // blue starts at 6. For example, an 11-digit number is blue from 6 to 17.
        SpannableStringBuilder builder = new SpannableStringBuilder("请联系我们 " + parts[1]);
        ForegroundColorSpan graySpan = new ForegroundColorSpan(getResources().getColor(R.color.black_tran25));
        ForegroundColorSpan blueSpan = new ForegroundColorSpan(getResources().getColor(R.color.blue_deep));
        builder.setSpan(graySpan, 0, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(blueSpan, 6, parts[1].length() + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ContentDialog dialog = new ContentDialog(activity, R.style.dialog);
        // Taps outside the dialog are ignored, so the user must choose cancel or call.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setTitle("用户未授权");
        dialog.setContent(builder);
        dialog.setCancel("取消", new ForgetPwdDismissClickListener(this, dialog));
        // The call button receives the split parts.
        dialog.setConfirm("拨打", new ForgetPwdCallClickListener(this, dialog, parts));
        dialog.showDialog();
    }

    /**
     * 忘记密码结果
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ForgetPswEvent event) {
        switch (event.getCode()) {
            case EventCode.SUCC:
                ToastUtils.showShort(activity, "修改成功");
                // The success screen gets an image, a message (the successMsg extra or a default),
                // a button label, and LoginActivity as the next screen.
                Intent intent = new Intent(activity, SuccessActivity.class);
                intent.putExtra("successImg", R.drawable.suc_forget_psw);
                intent.putExtra("successMsg", StringUtils.isNotEmpty(successMsg) ? successMsg : "密码修改成功,即将跳转回登录页!");
                intent.putExtra("successCommit", "立即跳转");
                intent.putExtra("successNext", LoginActivity.class);
                startActivity(intent);
                // Finishing removes this form from the back stack.
                finish();
                break;
            case EventCode.FAIL:
                ToastUtils.showToast(this, event.getMsg());
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the countdown so it stops updating tvGetValid once the activity is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }


}
