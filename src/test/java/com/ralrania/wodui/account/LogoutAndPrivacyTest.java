/*
 * Tests logging out from home through Settings and its confirm dialog, and the privacy agreement
 * shown on the first visit to home. For the agreement it checks the decline-then-stay loop and
 * that acceptance is saved both in the local user and on the server.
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

import com.ralrania.wodui.R;
import com.ralrania.wodui.activity.LoginActivity;
import com.ralrania.wodui.activity.MainActivity;
import com.ralrania.wodui.activity.SettingActivity;
import com.ralrania.wodui.bean.User;

import org.junit.Test;

import java.time.Duration;

import unnamed.SpUtils;
import unnamed.UserDbHelper;

/** J16, J18: logging out from Settings, and the privacy agreement on the first home visit. */
public class LogoutAndPrivacyTest extends AccountScreens {

    @Test
    public void logoutFromSettingsClearsUserAndConfig() throws Exception {
        signInNewOwner();
        MainActivity main = start(MainActivity.class);
        // Waits until home's config fetch has stored imageUrlPath, so its later empty value proves
        // that logout cleared it.
        await(() -> !SpUtils.getStringData("imageUrlPath").isEmpty());
        click(main, R.id.person_tab);
        click(main, R.id.setting);
        SettingActivity settings = follow(SettingActivity.class);
        click(settings, R.id.person_logout);
        assertNotNull(dialogWith("是否确定退出登录？"));
        tap("确定");
        // The login screen starts a new task in place of the screens behind it.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK,
                start(LoginActivity.class, nextStarted(LoginActivity.class)).getIntent().getFlags());
        // Both screens behind the login screen are finishing, and the stored user and the config
        // value are both gone.
        assertTrue(settings.isFinishing());
        assertTrue(main.isFinishing());
        assertNull(UserDbHelper.getInstance(app).queryData());
        assertEquals("", SpUtils.getStringData("imageUrlPath"));
    }

    @Test
    public void privacyAgreementOnTheFirstHomeVisit() throws Exception {
        User user = signInNewOwner();
        start(MainActivity.class);
        // Advances the main looper by one second so that pending main-thread work, including
        // showing the agreement dialog, runs before the buttons are tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        tap("不同意");
        // Disagreeing offers the exit; staying returns to the agreement.
        tap("我知道了");
        assertNull(dialogWith("继续退出"));
        // The agree request must have its reply before the local and server flags are read.
        awaitReply("agreePolicy.do", () -> tap("同意"));
        assertNull(dialogWith("不同意"));
        assertFalse(UserDbHelper.getInstance(app).queryData().isShowPrivacyPolicy());
        // serverUser asserts success, so 123456 must be the password of the account that
        // signInNewOwner creates.
        assertFalse(serverUser(user.getPhone(), "123456").getBooleanValue("showPrivacyPolicy"));
    }
}
