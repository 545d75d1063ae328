/*
 * Runs the sign-up screen, where the user enters a phone number, a text or voice code, the
 * password twice and an area, then submits through UserApi. Network calls go out through HouseApi
 * and UserApi. Their answers come back as EventBus events handled on the main thread, so most
 * flows are split between a click handler and a subscriber. Area selection fills two name-to-id
 * maps. Submission first needs the province and city ids and, while they are unresolved, is parked
 * in registerPending until GetAreaInfoEvent arrives. Static accessors expose the private state to
 * anything holding the activity, such as the listener objects built with this.
 */
package com.ralrania.wodui.activity;

import android.Manifest;
import android.content.Intent;
import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralrania.wodui.R;
import com.ralrania.wodui.bean.Area;
import com.ralrania.wodui.bean.LocalCity;
import com.ralrania.wodui.event.common.GetAreaEvent;
import com.ralrania.wodui.event.common.GetAreaInfoEvent;
import com.ralrania.wodui.event.user.GetValidCodeEvent;
import com.ralrania.wodui.event.user.RegisterEvent;
import com.ralrania.wodui.event.base.EventCode;
import com.ralrania.wodui.extend.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.RegisterPhoneTextWatcher;
import unnamed.CallConfirmListener;
import unnamed.LocationPermissionRequest;
import unnamed.RegisterTextWatcher;
import unnamed.AgreementCheckListener;
import unnamed.AreaPickListener;
import unnamed.VoiceCodeConfirmListener;
import unnamed.RegisterErrorConfirmListener;
import unnamed.CountdownFinishListener;
import unnamed.CancelDialogListener;
import unnamed.AppPathUtils;
import unnamed.ContentDialog;
import unnamed.TipDialog;
import unnamed.LoginFreeScreen;
import unnamed.ApiClient;
import unnamed.UserApi;
import unnamed.EmojiInputFilter;
import unnamed.SpUtils;
import unnamed.StringUtils;
import unnamed.CountDownTextTimer;
import unnamed.ToastUtils;
import unnamed.ViewHelper;
import org.greenrobot.eventbus.Subscribe;
import unnamed.HouseApi;

//注册
public class RegisterActivity extends BaseActivity implements LoginFreeScreen {

    @BindView(R.id.ed_phone)
    EditText edPhone;
    @BindView(R.id.ed_code)
    EditText edCode;
    @BindView(R.id.ed_pass)
    EditText edPass;
    @BindView(R.id.ed_repass)
    EditText edRePass;
    @BindView(R.id.tv_get_valid)
    public TextView tvGetValid;
    @BindView(R.id.tv_address)
    public TextView tvAddress;
    @BindView(R.id.register_checkbox)
    CheckBox register_checkbox;
    @BindView(R.id.register_agreement_read)
    TextView register_agreement_read;
    @BindView(R.id.register_commit)
    Button register_commit;

    TipDialog dialog;

    /**
     * Name-to-id maps filled by GetAreaEvent. provinces stays null until the first successful area
     * load, and showAreaPicker uses that to decide whether it must fetch.
     */
    private Map<String,Long> provinces, cities;
    /**
     * Province id at index 0 and city id at index 1. A -1 in either slot means unresolved, and the
     * commit path then looks the ids up before registering.
     */
    private Long[] areaIds = new Long[]{-1L, -1L};
    /**
     * These names go to HouseApi.getAreaId when the ids are unresolved, so a commit made without
     * picking an area resolves these defaults. A complete GetAreaInfoEvent replaces them with the
     * names the server returns.
     */
    private String province = "云南省", city = "普洱市";
    CountDownTextTimer timer;//发送验证码计时器
    /**
     * Decides which map a GetAreaEvent fills and which map showAreaDialog lists. showAreaPicker
     * resets it to false, so every pick starts at the province list.
     */
    private boolean selectingCity;
    /**
     * Changes both the argument requestValidCode sends and how a successful code request is
     * presented.
     */
    private boolean voiceCode; //语音验证码
    private List<LocalCity> localCities = new ArrayList<>();
    /**
     * Set when a commit has to wait for area ids. The GetAreaInfoEvent handler clears it before
     * submitting when both areas arrive, and also clears it on FAIL.
     */
    private boolean registerPending; //等待注册

    @Override
    public int getLayoutId() {
        return R.layout.activity_register1;
    }

    @Override
    public void initView() {
        initForm();
        requestLocationPermission();
    }

    @Override
    public Object[] getToolBarConfig() {
        return new Object[]{true, "注册"};
    }

    /**
     * The phone field gets its own watcher, while the code field and both password fields share
     * one RegisterTextWatcher instance.
     */
    private void initForm() {
        edPhone.addTextChangedListener(new RegisterPhoneTextWatcher(this));
        RegisterTextWatcher textWatcher = new RegisterTextWatcher(this);
        edCode.addTextChangedListener(textWatcher);
        edPass.addTextChangedListener(textWatcher);
        edRePass.addTextChangedListener(textWatcher);
        // setFilters replaces any filters set in the layout, so the EmojiInputFilter built with 20
        // is the only filter on each password field.
        edPass.setFilters(new InputFilter[]{new EmojiInputFilter(activity, 20)});
        edRePass.setFilters(new InputFilter[]{new EmojiInputFilter(activity, 20)});
        register_checkbox.setOnCheckedChangeListener(new AgreementCheckListener(this));
    }

    /**
     * Uses the silent checkInput(false), so typing never raises a toast. The enabled state and the
     * background drawable are switched together so the button's look matches whether it can be
     * pressed.
     */
    private void updateCommitButton() {
        if (checkInput(false)) {
            register_commit.setEnabled(true);
            register_commit.setBackgroundResource(R.drawable.button_selector);
        } else {
            register_commit.setEnabled(false);
            register_commit.setBackgroundResource(R.drawable.bg_base_desable);
        }
    }

    @OnClick({R.id.btn_right, R.id.tv_get_valid, R.id.tv_address, R.id.register_agreement, R.id.register_commit, R.id.register_agreement_read, R.id.register_privacy})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_address:
                showAreaPicker();
                break;
            case R.id.tv_get_valid:
                //发送验证码
                if (StringUtils.checkPhoneNum(this, edPhone.getText().toString())) {
                    requestValidCode();
                } else
                    ToastUtils.showShort(this, "请输入正确手机号");
                break;
            //提交
            case R.id.register_commit:
                // checkInput(true) reports password problems first. The agreement box is checked
                // only after the form passes, so a short password with an unchecked box shows the
                // toast and not the dialog.
                if (checkInput(true)) {
                    if (!register_checkbox.isChecked()) {
                        showRegisterError("请阅读并同意用户注册协议与隐私政策！");
                        return;
                    }
                    // If either id is unresolved, the submit is deferred. registerPending records
                    // it, and the GetAreaInfoEvent subscriber calls registerUser once both ids
                    // have been filled.
                    if (areaIds[0] == -1 || areaIds[1] == -1) {
                        registerPending = true;
                        //获取 areaId
                        HouseApi.getAreaId(province, city);
                        return;
                    }
                    registerUser();
                }
                break;
            case R.id.register_agreement:
                // performClick on a CheckBox toggles it and fires AgreementCheckListener exactly
                // as a tap on the box would.
                register_checkbox.performClick();
                break;
            case R.id.register_agreement_read:
                // The agreement and privacy entries both open TencentX5WebActivity and differ only
                // in the title extra and the path appended to AppPathUtils.BASE_URL.
                Intent intent = new Intent(activity, TencentX5WebActivity.class);
                intent.putExtra("title", "用户注册协议");
                intent.putExtra("url", AppPathUtils.BASE_URL + "appUserAgreement.do?systemType=Wodui");
                startActivity(intent);
                break;
            case R.id.register_privacy:
                Intent intent1 = new Intent(activity, TencentX5WebActivity.class);
                intent1.putExtra("title", "隐私政策");
                intent1.putExtra("url", AppPathUtils.BASE_URL + "privacyPolicy.do?systemType=Wodui");
                startActivity(intent1);
                break;
        }
    }

    /**
     * Province data is fetched once per activity. Later picks reuse the cached map and show the
     * dialog at once, and a first pick waits for GetAreaEvent to open it.
     */
    private void showAreaPicker() {
        selectingCity = false;
        if (provinces != null) {
            showAreaDialog();
            return;
        }
        HouseApi.getArea(null); //获取省份
    }

    private void showAreaDialog() {
        String title = "请选择" + (selectingCity ? "城市" : "省份");
        Map<String, Long> map = selectingCity ? cities : provinces;
        // The options are the map's keys in HashMap iteration order, so they are not sorted. The
        // AreaPickListener receives the activity.
        ViewHelper.showListDialog(activity, null, title, map.keySet(), new AreaPickListener(this));
    }

    /**
     * Static accessors over the private fields. Each setter returns the value it has just
     * assigned.
     */
    public static String setCity(RegisterActivity activity, String city) {
        return activity.city = city;
    }

    public static void refreshCommitButton(RegisterActivity activity) {
        activity.updateCommitButton();
    }

    public static boolean setSelectingCity(RegisterActivity activity, boolean selectingCity) {
        return activity.selectingCity = selectingCity;
    }

    public static String setProvince(RegisterActivity activity, String province) {
        return activity.province = province;
    }

    public static boolean isSelectingCity(RegisterActivity activity) {
        return activity.selectingCity;
    }

    public static boolean setVoiceCode(RegisterActivity activity, boolean voiceCode) {
        return activity.voiceCode = voiceCode;
    }

    public static Map<String, Long> getProvinces(RegisterActivity activity) {
        return activity.provinces;
    }

    public static Long[] getAreaIds(RegisterActivity activity) {
        return activity.areaIds;
    }

    public static Map<String, Long> getCities(RegisterActivity activity) {
        return activity.cities;
    }

    public static String getProvince(RegisterActivity activity) {
        return activity.province;
    }

    public static boolean isVoiceCode(RegisterActivity activity) {
        return activity.voiceCode;
    }

    public static String getCity(RegisterActivity activity) {
        return activity.city;
    }

    /**
     * The password is trimmed, while the phone and code are sent as typed. It is called only after
     * the commit path has checked areaIds or GetAreaInfoEvent has refilled them.
     */
    private void registerUser() {
        UserApi.registerUser(edPhone.getText().toString(), edPass.getText().toString().trim(), edCode.getText().toString(), areaIds[0], areaIds[1]);
    }

    /**
     * Shares one lazily created TipDialog with showRegisterError. Each call resets the title,
     * content and confirm listener, so whichever method ran last decides what the dialog shows.
     * The number in the text is the stored vmsShowNumber string.
     */
    private void showVoiceCodeDialog() {
        if (dialog == null) {
            dialog = new TipDialog(activity, R.style.dialog_style);
        }
        dialog.addTitle("语音验证码");
        String text = "稍后我们将通过" + SpUtils.getStringData("vmsShowNumber") + "的来电告知您验证码，请放心接听。";
        dialog.setContent(text);
        dialog.setConfirmListener(new VoiceCodeConfirmListener(this));
        dialog.showDialog();
    }

    /**
     * Same shared dialog as the voice notice, with the message centred in both directions.
     */
    private void showRegisterError(String message) {
        if (dialog == null) {
            dialog = new TipDialog(activity, R.style.dialog_style);
        }
        dialog.addTitle("注册失败");
        dialog.setContent(message, Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
        dialog.setConfirmListener(new RegisterErrorConfirmListener(this));
        dialog.showDialog();
    }

    private void requestValidCode() {
        // The first argument is the inverse of voiceCode, so with voiceCode at its default false
        // it is true.
        HouseApi.getValidCode(!voiceCode, edPhone.getText().toString(), true);
    }

    /**
     * toast=true adds toasting checks: both trimmed passwords at least 6 chars and equal. For
     * example, " abc12 " trims to 5 and fails. The remaining checks are silent and shared with the
     * button state.
     */
    private boolean checkInput(boolean toast) {
        if (toast) {
            if (edPass.getText().toString().trim().length() < 6 || edRePass.getText().toString().trim().length() < 6) {
                ToastUtils.showToast(this, R.string.toast_psw_regex);
                return false;
            }
            if (!edPass.getText().toString().trim().equals(edRePass.getText().toString().trim())) {
                ToastUtils.showToast(this, R.string.toast_re_psw);
                return false;
            }
        }
        if (!StringUtils.checkPhoneNum(this, edPhone.getText().toString()))
            return false;
        if (StringUtils.isEmpty(tvAddress.getText().toString()))
            return false;
        if (StringUtils.isEmpty(edPass.getText().toString()))
            return false;
        if (StringUtils.isEmpty(edRePass.getText().toString()))
            return false;
        return !StringUtils.isEmpty(edPass.getText().toString().trim()) && !StringUtils.isEmpty(edRePass.getText().toString().trim()) && StringUtils.checkValidCode(this, edCode);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(GetValidCodeEvent evt) {
        //更新验证码倒计时
        switch (evt.getCode()) {
            case EventCode.SUCC:
                ToastUtils.showToast(this, "正在获取验证码......");
                if (voiceCode) {
                    showVoiceCodeDialog();
                    // Voice requests get the grey code background and the call notice dialog, and
                    // text requests get the br_getcode background.
                    tvGetValid.setBackgroundResource(R.drawable.br_getcode_gray);
                } else
                    tvGetValid.setBackgroundResource(R.drawable.br_getcode);
                // Any running countdown is cancelled before a new one starts, so two timers never
                // write to tvGetValid. 60000 ms with 1000 ms ticks gives 60 ticks.
                if (timer != null)
                    timer.cancel();
                timer = new CountDownTextTimer(this, tvGetValid, 60000, 1000);
                timer.setFinishListen(new CountdownFinishListener(this));
                timer.start();
                break;
            case -59: //before you register, contact us.
                // The whole message is passed on, and showContactDialog uses its second
                // space-separated part as the number to show and call.
                showContactDialog(evt.getMsg());
                break;
            default:
                ToastUtils.showToast(this, evt.getMsg());
                break;
        }
    }

    /**
     * Builds a two-colour message from the server text and offers to call. For msg "x 12345" the
     * content is the 6-character prefix plus "12345", 11 characters in all: grey covers 0 to 6 and
     * light blue covers 6 to 11.
     */
    private void showContactDialog(String msg) {
        String[] strings = msg.split(" ");
        // Anything other than exactly two parts shows nothing. "a b c" splits into 3 parts and is
        // dropped silently.
        if (strings.length != 2) return;
        String content = "请联系我们 " + strings[1];
        SpannableStringBuilder builder = new SpannableStringBuilder(content);
        builder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.gray6)), 0, 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.light_blue)), 6, (6 + strings[1].length()), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ContentDialog dialog = new ContentDialog(activity, R.style.dialog_style);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setTitle("用户未授权");
        dialog.setContent(builder);
        dialog.setCancel("取消", new CancelDialogListener(this, dialog));
        // The call listener receives the whole split array, not only the number.
        dialog.setConfirm("拨打", new CallConfirmListener(this, dialog, strings));
        dialog.showDialog();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(GetAreaEvent event) {
        switch (event.getCode()) {
            case EventCode.SUCC:
                //配置省份
                if (provinces == null)
                    provinces = new HashMap<>();
                if (cities == null)
                    cities = new HashMap<>();
                // cities is cleared on every successful load, including a province load, so no
                // city list outlives a new province list. Province entries are added to and never
                // cleared, and repeated names overwrite their ids.
                cities.clear();
                List<Area> areas = event.getData();
                for (Area area : areas) {
                    // The flag's value when the reply arrives chooses the target map for the whole
                    // list.
                    if (selectingCity)
                        cities.put(area.getName(), area.getId());
                    else
                        provinces.put(area.getName(), area.getId());
                }
                // The dialog opens for the map just filled. An empty reply still opens it, with no
                // entries.
                showAreaDialog();
                break;
            case EventCode.FAIL:
                ToastUtils.showToast(this, event.getMsg());
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(GetAreaInfoEvent event) {
        switch (event.getCode()) {
            case EventCode.SUCC:
                // Both ids are reset first. A reply that lacks either area therefore leaves both
                // at -1, and the next commit asks again.
                areaIds[0] = -1L;
                areaIds[1] = -1L;
                Area province = event.getData().getProvince();
                Area city = event.getData().getCity();
                if (province != null && city != null) {
                    // The province id is taken from the city record's getProvinceId, not from the
                    // province Area's own id.
                    areaIds[0] = city.getProvinceId();
                    areaIds[1] = city.getId();
                    this.province = province.getName();
                    this.city = city.getName();
                    tvAddress.setText(String.format("%s%s", this.province, this.city));
                    // A deferred registration is sent only here, after a complete answer has
                    // filled both ids.
                    if (registerPending) {
                        registerPending = false;
                        registerUser();
                    }
                } else
                    ToastUtils.showToast(activity, "该城市尚未开通服务");
                break;
            case EventCode.FAIL:
                // A failed lookup drops the deferred submit, so the user has to press commit
                // again.
                registerPending = false;
                break;
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RegisterEvent event) {
        switch (event.getCode()) {
            case EventCode.SUCC:
                ToastUtils.showToast(this, "注册成功");
                // SuccessActivity is configured entirely by these extras. successNext carries the
                // LoginActivity class object, which SuccessActivity reads back as a Serializable.
                Intent intent = new Intent(activity, SuccessActivity.class);
                intent.putExtra("successImg", R.drawable.order_success);
                intent.putExtra("successMsg", "注册成功,快去登录小渥吧!");
                intent.putExtra("successCommit", "立即登录");
                intent.putExtra("successNext", LoginActivity.class);
                startActivity(intent);
                // Finishing removes the form, so going back from the success screen does not
                // return to it.
                finish();
                break;
            case EventCode.FAIL:
                showRegisterError(event.getMsg());
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops the countdown from ticking into tvGetValid after the activity is
        // destroyed.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    //获取手机定位权限
    private void requestLocationPermission() {
        // The request object is constructed for its side effects and is not kept.
        new LocationPermissionRequest(this, activity, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }
}
