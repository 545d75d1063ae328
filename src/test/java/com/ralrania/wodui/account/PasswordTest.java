/*
 * Runs the forgotten-password flow from the login screen and the change-password flow from
 * Settings, which share one screen type, using the SMS codes the server records. Each test
 * registers a fresh phone, requests a code through requestCode, then types the code and the new
 * passwords. The result is checked on the success screen and on the server through login calls.
 * Other tests cover the client checks on password format and match, a wrong code followed by the
 * repeat-click toast, and the contact dialog for a phone the server does not know.
 */
package com.ralrania.wodui.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.ralrania.wodui.R;
import com.ralrania.wodui.activity.ForgetPwdActivity;
import com.ralrania.wodui.activity.LoginActivity;
import com.ralrania.wodui.activity.MainActivity;
import com.ralrania.wodui.activity.SettingActivity;
import com.ralrania.wodui.activity.SuccessActivity;

import org.junit.Test;

import java.time.Duration;

/** J11, J12, J17: the forgotten password from the login screen and the change of password from Settings. */
public class PasswordTest extends AccountScreens {

    /**
     * Reaches the screen through the login screen's forget link, the way a user does, rather than
     * starting it directly.
     */
    private ForgetPwdActivity openFromLogin() {
        LoginActivity login = start(LoginActivity.class, new Intent(app, LoginActivity.class).putExtra("openApp", true));
        click(login, R.id.tv_forget);
        return follow(ForgetPwdActivity.class);
    }

    /**
     * The button reading 60s shows the request was taken and the countdown began. Only then does
     * the test ask the server for the code.
     */
    private void requestCode(ForgetPwdActivity screen, String phone) {
        type(screen, R.id.ed_phone, phone);
        click(screen, R.id.tv_get_valid);
        await(() -> "60s".equals(text(screen, R.id.tv_get_valid)));
    }

    /**
     * Moves the main looper's clock forward by the given seconds, running the tasks that fall due
     * in that time.
     */
    private static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    @Test
    public void forgottenPasswordThenLoginWithTheNewOne() throws Exception {
        String phone = newPhone();
        register(phone, "old123");
        ForgetPwdActivity screen = openFromLogin();
        requestCode(screen, phone);
        type(screen, R.id.ed_code, server.lastSmsCode(phone));
        type(screen, R.id.ed_pass, "new123");
        type(screen, R.id.ed_re_pass, "new123");
        click(screen, R.id.bt_commit);
        SuccessActivity success = follow(SuccessActivity.class);
        assertTrue(texts(success.getWindow().getDecorView()).contains("密码修改成功,即将跳转回登录页!"));
        idle(6); // the success screen's countdown moves on by itself

        LoginActivity login = follow(LoginActivity.class);
        // No user is stored, so the success screen's logout call opened one with the tip beneath it.
        start(LoginActivity.class, nextStarted(LoginActivity.class));
        assertNotNull(dialogWith("用户未登录"));
        type(login, R.id.ed_name, phone);
        type(login, R.id.ed_psw, "new123");
        click(login, R.id.bt_login);
        follow(MainActivity.class);
        // post returns the reply even when the login fails, unlike serverUser, so the old
        // password's rejection message can be checked.
        assertEquals("密码错误", post("api/login.do", "userName", phone, "password", "old123").getString("msg"));
    }

    @Test
    public void changePasswordFromSettingsWithItsChecks() throws Exception {
        String phone = newPhone();
        register(phone, "old123");
        signIn(phone, "old123");
        SettingActivity settings = start(SettingActivity.class);
        click(settings, R.id.person_password);
        ForgetPwdActivity screen = follow(ForgetPwdActivity.class);
        // Opened from Settings, the same screen shows a different title and button text.
        assertEquals("修改密码", text(screen, R.id.title));
        assertEquals("确定修改", text(screen, R.id.bt_commit));

        requestCode(screen, phone);
        type(screen, R.id.ed_code, server.lastSmsCode(phone));
        type(screen, R.id.ed_pass, "new12");
        type(screen, R.id.ed_re_pass, "new12");
        // The button is enabled with five-character passwords. The format rule is applied only on
        // submit, as a toast.
        assertTrue(screen.findViewById(R.id.bt_commit).isEnabled());
        click(screen, R.id.bt_commit);
        assertEquals(screen.getString(R.string.password_format_not_right), latestToast());
        type(screen, R.id.ed_pass, "new123");
        type(screen, R.id.ed_re_pass, "new124");
        click(screen, R.id.bt_commit);
        // Passwords that do not match get their own toast, separate from the format check.
        assertEquals(screen.getString(R.string.password_not_same), latestToast());

        type(screen, R.id.ed_re_pass, "new123");
        click(screen, R.id.bt_commit);
        SuccessActivity success = follow(SuccessActivity.class);
        assertTrue(texts(success.getWindow().getDecorView()).contains("密码修改成功,请重新登录!"));
        // On this path the success screen waits for its button. The forgotten-password path
        // instead moves on by its countdown.
        click(success, R.id.commit);
        follow(LoginActivity.class);
        serverUser(phone, "new123");
    }

    @Test
    public void wrongCodeIsRefusedAndRepeatsWait() throws Exception {
        String phone = newPhone();
        register(phone, "old123");
        ForgetPwdActivity screen = openFromLogin();
        requestCode(screen, phone);
        // Prefixing a 0 produces a code that cannot equal the recorded one.
        type(screen, R.id.ed_code, "0" + server.lastSmsCode(phone));
        type(screen, R.id.ed_pass, "new123");
        type(screen, R.id.ed_re_pass, "new123");
        click(screen, R.id.bt_commit);
        await(() -> "验证码错误".equals(latestToast()));
        // A second submit right after is stopped on the client with a different toast, and no
        // success screen is started.
        click(screen, R.id.bt_commit);
        assertEquals("点击频繁，休息会吧。", latestToast());
        assertNull(nextStarted(SuccessActivity.class));
        // A login with the old password succeeding shows that nothing changed on the server.
        serverUser(phone, "old123");
    }

    @Test
    public void unknownPhoneGetsTheContactDialog() {
        ForgetPwdActivity screen = openFromLogin();
        // A phone from newPhone that was never registered is unknown to the server, which leads to
        // the contact option.
        type(screen, R.id.ed_phone, newPhone());
        click(screen, R.id.tv_get_valid);
        tap("请联系我们 08792123456");
        assertNotNull(dialogWith("用户未授权"));
        tap("拨打");
        // The dial intent carries the number from the tapped text as a tel URI. ACTION_DIAL only
        // opens the dialer and places no call.
        Intent dial = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:08792123456", dial.getDataString());
    }
}
