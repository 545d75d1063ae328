/*
 * Covers two behaviours that every screen shares. In the first, the test signs in, opens home and
 * then the workshop screen, and invalidates the app's token by signing in to the server again with
 * a different app_key. Both open screens must then finish, login must open with the message both
 * in its "outMsg" extra and in a dialog, and the locally stored user must be cleared. In the
 * second, the test fakes a task list with a single running activity and checks the two-press back
 * exit on home.
 */
package com.ralrania.wodui.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.ralrania.wodui.AppTestCase;
import com.ralrania.wodui.R;
import com.ralrania.wodui.activity.ChejianActivity;
import com.ralrania.wodui.activity.LoginActivity;
import com.ralrania.wodui.activity.MainActivity;
import com.ralrania.wodui.bean.User;

import org.junit.Test;

import java.util.Collections;

import unnamed.SpUtils;
import unnamed.UserDbHelper;

/** What every screen does (shell.md J17): hand over to login when the login is gone; double back exits home. */
public class SessionTest extends AppTestCase {

    @Test
    public void anExpiredLoginSendsEveryOpenScreenToLoginWithTheMessage() throws Exception {
        User user = signInNewOwner();
        MainActivity main = start(MainActivity.class);
        // The share page URL being stored shows that home's start-up replies have arrived before
        // the login is replaced.
        await(() -> !SpUtils.getStringData("sharePageUrl").isEmpty());
        click(main, R.id.person_tab);
        click(main, R.id.chejian);
        // Signed in on another phone: the app's token is no longer valid.
        post("api/login.do", "userName", user.getPhone(), "password", "123456", "app_key", "other");
        // The workshop screen is open on top of home when the hand-over happens, so both screens
        // are expected to finish.
        ChejianActivity chejian = follow(ChejianActivity.class);

        LoginActivity login = follow(LoginActivity.class);
        assertEquals("登录已过期，请重新登录", login.getIntent().getStringExtra("outMsg"));
        assertTrue(texts(latestDialog().getWindow().getDecorView()).contains("登录已过期，请重新登录"));
        assertTrue(main.isFinishing());
        assertTrue(chejian.isFinishing());
        // The stored user record is cleared as well, not only the open screens.
        assertNull(UserDbHelper.getInstance(app).getUser());
    }

    @Test
    public void backTwiceOnHomeExits() throws Exception {
        signInNewOwner();
        MainActivity main = start(MainActivity.class);
        // The shadow ActivityManager is given one task with numRunning 1, so home is the only
        // running activity when back is pressed.
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.numRunning = 1;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(task));

        // A tap just before does not count as the first press.
        main.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        // The first back press only shows the toast and leaves home open; the second press, sent
        // right after, finishes it.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("再按一次退出程序", latestToast());
        assertFalse(main.isFinishing());
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(main.isFinishing());
    }
}
