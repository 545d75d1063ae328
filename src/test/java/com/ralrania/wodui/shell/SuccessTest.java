/*
 * Opens the success screen with the same extras the password change sends: image, message, button
 * text and the class of the next screen. The main looper's clock is then advanced by hand. After 2
 * s the countdown label must still read between 1 and 4 seconds, and login must not have started.
 * After 3 s more, login opens, the success screen finishes, the local user is cleared and the
 * server no longer accepts the old token.
 */
package com.ralrania.wodui.shell;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.ralrania.wodui.AppTestCase;
import com.ralrania.wodui.R;
import com.ralrania.wodui.activity.LoginActivity;
import com.ralrania.wodui.activity.SuccessActivity;
import com.ralrania.wodui.bean.User;

import org.junit.Test;

import java.time.Duration;

import unnamed.UserDbHelper;

/** The success screen after a password change (shell.md J14); its button is tried by the account tests. */
public class SuccessTest extends AppTestCase {

    @Test
    public void afterItsCountdownTheUserIsSignedOutAndSentToLogin() throws Exception {
        User user = signInNewOwner();
        // As the password change from the settings opens it.
        Intent intent = new Intent(app, SuccessActivity.class);
        intent.putExtra("successImg", R.drawable.suc_forget_psw);
        intent.putExtra("successMsg", "密码修改成功,请重新登录!");
        intent.putExtra("successCommit", "立即跳转");
        intent.putExtra("successNext", LoginActivity.class);
        SuccessActivity success = start(SuccessActivity.class, intent);
        assertTrue(texts(success.getWindow().getDecorView()).contains("密码修改成功,请重新登录!"));
        // idleFor moves Robolectric's paused main looper forward by that much virtual time, so the
        // countdown runs the same on every run, independent of the wall clock.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(text(success, R.id.time_count).matches("[1-4]s"));
        assertNull(nextStarted(LoginActivity.class));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        follow(LoginActivity.class);
        assertTrue(success.isFinishing());
        assertNull(UserDbHelper.getInstance(app).getUser());
        // The lambda rethrows post's checked exception as unchecked. The wait ends when the server
        // answers the old user's token with code -100, which shows the sign-out reached the server
        // too.
        await(() -> {
            try {
                return post(user, "api/auth/myHouse.do", "act", "getAlarmConfig").getIntValue("code") == -100;
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
    }
}
