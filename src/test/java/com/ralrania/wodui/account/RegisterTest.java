/*
 * Drives the registration screen against the running backend: each test opens it from the login
 * screen's link, fills it through fillIn, and then checks what the screens show and what the
 * server stored. fillIn relies on its order of steps: the SMS code is read from the server only
 * after the countdown shows it was sent, and the area is picked province first, then city. Every
 * test uses a fresh phone number from newPhone, so accounts made by one test never affect another.
 * The helpers and the server come from AccountScreens.
 */
package com.ralrania.wodui.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;

import com.alibaba.fastjson.JSONObject;
import com.ralrania.wodui.R;
import com.ralrania.wodui.activity.LoginActivity;
import com.ralrania.wodui.activity.RegisterActivity;
import com.ralrania.wodui.activity.SuccessActivity;
import com.ralrania.wodui.activity.TencentX5WebActivity;

import org.junit.Test;

import java.time.Duration;

import unnamed.AppPathUtils;

/** J6, J7, J9, J10: registering from the login screen's link. */
public class RegisterTest extends AccountScreens {

    /**
     * Starts login with the openApp extra set and taps the registration link; follow returns the
     * next started screen of the given class.
     */
    private RegisterActivity openRegister() {
        LoginActivity login = start(LoginActivity.class, new Intent(app, LoginActivity.class).putExtra("openApp", true));
        click(login, R.id.tv_resign);
        return follow(RegisterActivity.class);
    }

    /** Phone, SMS code, area picked in the two lists, passwords. */
    private void fillIn(RegisterActivity register, String phone, String password) {
        type(register, R.id.ed_phone, phone);
        click(register, R.id.tv_get_valid);
        // Waits for two things: the server has recorded a code for this phone, and the button
        // shows the first countdown step. Only then is the code typed below the one just sent.
        await(() -> server.lastSmsCode(phone) != null && "60s".equals(text(register, R.id.tv_get_valid)));
        click(register, R.id.tv_address);
        // The area is chosen in two lists, province then city, and the label joins both names.
        tap("福建省");
        tap("厦门市");
        assertEquals("福建省厦门市", text(register, R.id.tv_address));
        type(register, R.id.ed_code, server.lastSmsCode(phone));
        type(register, R.id.ed_pass, password);
        type(register, R.id.ed_repass, password);
    }

    @Test
    public void registerThenSuccessThenLogin() throws Exception {
        String phone = newPhone();
        RegisterActivity register = openRegister();
        fillIn(register, phone, "pass123");
        // A trailing space typed once is not part of the password.
        type(register, R.id.ed_pass, "pass123 ");
        // The commit button is already enabled while the agreement is unticked; the agreement is
        // checked only on commit, as the next test shows.
        assertTrue(register.findViewById(R.id.register_commit).isEnabled());
        // Tapping the agreement text also ticks the checkbox.
        click(register, R.id.register_agreement);
        assertTrue(((CheckBox) register.findViewById(R.id.register_checkbox)).isChecked());
        click(register, R.id.register_commit);

        SuccessActivity success = follow(SuccessActivity.class);
        assertTrue(texts(success.getWindow().getDecorView()).contains("注册成功,快去登录小渥吧!"));
        click(success, R.id.commit);
        follow(LoginActivity.class);
        // The server finds the account with the password that has no trailing space; the two ids
        // are what it stored for the province and city picked in fillIn.
        JSONObject user = serverUser(phone, "pass123");
        assertEquals("Leader", user.getString("userType"));
        assertEquals(350000, user.getJSONObject("province").getIntValue("id"));
        assertEquals(350200, user.getJSONObject("city").getIntValue("id"));
    }

    @Test
    public void agreementWrongCodeAndPasswordChecks() throws Exception {
        String phone = newPhone();
        RegisterActivity register = openRegister();
        fillIn(register, phone, "pass123");
        // The checkbox is still unticked here, so commit stops at the agreement dialog.
        click(register, R.id.register_commit);
        assertNotNull(dialogWith("请阅读并同意用户注册协议与隐私政策！"));
        tap("确定");

        click(register, R.id.register_checkbox);
        type(register, R.id.ed_repass, "pass124");
        click(register, R.id.register_commit);
        // A mismatched confirmation is caught by the app and shown as a toast.
        assertEquals(register.getString(R.string.toast_re_psw), latestToast());

        type(register, R.id.ed_repass, "pass123");
        // The prefix makes the code wrong while the rest of the form stays valid. The server
        // refuses, no success screen starts, and login still reports the phone as unregistered.
        type(register, R.id.ed_code, "x" + server.lastSmsCode(phone));
        click(register, R.id.register_commit);
        await(() -> dialogWith("验证码错误") != null);
        assertNotNull(dialogWith("注册失败"));
        assertNull(nextStarted(SuccessActivity.class));
        assertEquals("该账号未注册", post("api/login.do", "userName", phone, "password", "pass123").getString("msg"));
    }

    @Test
    public void aRegisteredPhoneGetsTheContactDialog() throws Exception {
        String phone = newPhone();
        // The account is created before the screen opens, so asking for a code for this phone
        // brings up the contact dialog.
        register(phone, "pass123");
        RegisterActivity register = openRegister();
        type(register, R.id.ed_phone, phone);
        click(register, R.id.tv_get_valid);
        tap("请联系我们 08792123456");
        assertNotNull(dialogWith("用户未授权"));
    }

    @Test
    public void voiceCodeAfterTheFirstCountdown() {
        String phone = newPhone();
        RegisterActivity register = openRegister();
        type(register, R.id.ed_phone, phone);
        click(register, R.id.tv_get_valid);
        await(() -> "60s".equals(text(register, R.id.tv_get_valid)));
        String smsCode = server.lastSmsCode(phone);
        // Moves the main looper clock past the 60-second countdown, so the label switches to the
        // voice-code offer.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals("获取语音验证码", text(register, R.id.tv_get_valid));
        click(register, R.id.tv_get_valid);
        await(() -> dialogWith("语音验证码") != null);
        // The number the voice call comes from is the config's.
        assertTrue(texts(dialogWith("语音验证码").getWindow().getDecorView()).get(1).contains("08792123456"));
        // The voice request makes the server issue a new code.
        assertFalse(server.lastSmsCode(phone).equals(smsCode));
    }

    @Test
    public void agreementPages() {
        RegisterActivity register = openRegister();
        click(register, R.id.register_agreement_read);
        TencentX5WebActivity page = follow(TencentX5WebActivity.class);
        assertEquals("用户注册协议", text(page, R.id.title));
        assertEquals(AppPathUtils.BASE_URL + "appUserAgreement.do?systemType=Wodui", page.getIntent().getStringExtra("url"));
        // The register screen is still live after the first page opens, so the second link is
        // clicked on it directly.
        click(register, R.id.register_privacy);
        page = follow(TencentX5WebActivity.class);
        assertEquals("隐私政策", text(page, R.id.title));
        assertEquals(AppPathUtils.BASE_URL + "privacyPolicy.do?systemType=Wodui", page.getIntent().getStringExtra("url"));
    }
}
