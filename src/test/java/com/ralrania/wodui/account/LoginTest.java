/*
 * Covers the login screen opened as the launcher opens it. A successful login stores the user and
 * opens home. A wrong password leaves nothing stored. The remaining test checks the input rules,
 * the password toggle, the clear button and the links to registration and password recovery. Each
 * account is created through register with a fresh phone from newPhone, so the tests never share a
 * server user.
 */
package com.ralrania.wodui.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

import com.ralrania.wodui.R;
import com.ralrania.wodui.activity.ForgetPwdActivity;
import com.ralrania.wodui.activity.LoginActivity;
import com.ralrania.wodui.activity.MainActivity;
import com.ralrania.wodui.activity.RegisterActivity;
import com.ralrania.wodui.bean.User;

import org.junit.Test;

import java.util.Arrays;

import unnamed.SpUtils;
import unnamed.UserDbHelper;

/** J1, J2, J4, J5: logging in from the login screen, its field rules and links (the outMsg tip: shell SessionTest, PasswordTest). */
public class LoginTest extends AccountScreens {

    /**
     * Starts the screen with the openApp extra set to true, the same way the launcher path opens
     * it.
     */
    private LoginActivity openLogin() {
        return start(LoginActivity.class, new Intent(app, LoginActivity.class).putExtra("openApp", true));
    }

    @Test
    public void loginStoresTheUserAndOpensHome() throws Exception {
        String phone = newPhone();
        register(phone, "abc123");
        LoginActivity login = openLogin();
        type(login, R.id.ed_name, phone);
        type(login, R.id.ed_psw, "abc123");
        click(login, R.id.bt_login);
        follow(MainActivity.class);
        // The login screen finishes itself once home has started.
        assertTrue(login.isFinishing());
        // queryData returns the user the login wrote to the local database, and the token must
        // have been saved with it.
        User stored = UserDbHelper.getInstance(app).queryData();
        assertEquals(phone, stored.getPhone());
        assertNotNull(stored.getToken());
        // The first open also fetched the config.
        assertTrue(SpUtils.getStringData("vmsShowNumber").length() > 0);
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() throws Exception {
        String phone = newPhone();
        register(phone, "abc123");
        LoginActivity login = openLogin();
        type(login, R.id.ed_name, phone);
        type(login, R.id.ed_psw, "abc124");
        click(login, R.id.bt_login);
        // The error dialog appears only after the server replies, so the test waits for it. It
        // then reads its texts in order: title, server message, button.
        await(() -> dialogWith("密码错误") != null);
        assertEquals(Arrays.asList("登录失败", "密码错误", "确定"), texts(dialogWith("密码错误").getWindow().getDecorView()));
        // After the failure the button is enabled again for a retry, no user is stored and home
        // has not been started.
        assertTrue(login.findViewById(R.id.bt_login).isEnabled());
        assertNull(UserDbHelper.getInstance(app).getUser());
        assertNull(nextStarted(MainActivity.class));
    }

    @Test
    public void fieldsButtonsAndLinks() {
        LoginActivity login = openLogin();
        View button = login.findViewById(R.id.bt_login);
        EditText password = login.findViewById(R.id.ed_psw);
        // The button stays off until both fields are filled. With the phone entered, a
        // five-character password keeps it off and a six-character one turns it on.
        assertFalse(button.isEnabled());
        type(login, R.id.ed_name, "13912345678");
        assertFalse(button.isEnabled());
        type(login, R.id.ed_psw, "12345");
        assertFalse(button.isEnabled());
        type(login, R.id.ed_psw, "123456");
        assertTrue(button.isEnabled());
        // Show-password toggles the transformation both ways.
        assertTrue(password.getTransformationMethod() instanceof PasswordTransformationMethod);
        // Each click on the icon flips the transformation, so the second click restores the
        // masking.
        click(login, R.id.im_psw);
        assertFalse(password.getTransformationMethod() instanceof PasswordTransformationMethod);
        click(login, R.id.im_psw);
        assertTrue(password.getTransformationMethod() instanceof PasswordTransformationMethod);
        // Clearing the phone turns the button off again and hides the clear button.
        assertEquals(View.VISIBLE, login.imName.getVisibility());
        click(login, R.id.im_name);
        assertEquals("", text(login, R.id.ed_name));
        assertFalse(button.isEnabled());
        assertEquals(View.INVISIBLE, login.imName.getVisibility());

        // Both links are tried from the same login screen, and each must start its own screen.
        click(login, R.id.tv_resign);
        assertNotNull(nextStarted(RegisterActivity.class));
        click(login, R.id.tv_forget);
        assertNotNull(nextStarted(ForgetPwdActivity.class));
    }
}
