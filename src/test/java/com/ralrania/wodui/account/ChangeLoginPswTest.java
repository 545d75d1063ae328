/*
 * Drives the change-password screen in its default mode, which asks for the old password, and in
 * action 1 mode, where an SMS code takes its place, checking the toast for each empty field in
 * turn. The last part requests a code from the server and reads back the code the server recorded
 * for the phone. It then submits a new password and confirms that the server accepts a login with
 * it.
 */
package com.ralrania.wodui.account;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.ralrania.wodui.R;
import com.ralrania.wodui.activity.ChangeLoginPswActivity;
import com.ralrania.wodui.bean.User;

import org.junit.Test;

/** J13: nothing in the app starts this screen; started, it prefills the phone, checks its fields and, with a code, sets the password. */
public class ChangeLoginPswTest extends AccountScreens {

    @Test
    public void fieldChecksInBothModes() throws Exception {
        User user = signInNewOwner();
        ChangeLoginPswActivity screen = start(ChangeLoginPswActivity.class);
        assertEquals(user.getPhone(), text(screen, R.id.ed_phone));
        assertEquals(View.GONE, screen.findViewById(R.id.change_ed_code).getVisibility());
        // The fields are checked in order: old, new, confirm. Each submit shows the toast for the
        // first field still empty.
        click(screen, R.id.submit);
        assertEquals("请输入原密码", latestToast());
        type(screen, R.id.ed_old_psw, "123456");
        click(screen, R.id.submit);
        assertEquals("请输入新密码", latestToast());
        type(screen, R.id.ed_new_psw, "654321");
        click(screen, R.id.submit);
        assertEquals("请输入确认密码", latestToast());
        // In default mode the get-code toast is shown at once, so the request's reply is not
        // awaited here.
        click(screen, R.id.get_code);
        assertEquals("正在获取验证码......", latestToast());

        screen = start(ChangeLoginPswActivity.class, new Intent(app, ChangeLoginPswActivity.class).putExtra("action", 1));
        assertEquals("修改权限密码", text(screen, R.id.title));
        assertEquals(View.GONE, screen.findViewById(R.id.change_old_psw).getVisibility());
        click(screen, R.id.submit);
        assertEquals("请输入验证码", latestToast());

        // with the code the server sent, the new password is set
        ChangeLoginPswActivity codeScreen = screen;
        // The code field is filled only after the send request has its reply, because lastSmsCode
        // reads what the server recorded for that request.
        awaitReply("api/sendMessage.do", () -> click(codeScreen, R.id.get_code));
        type(screen, R.id.ed_code, server.lastSmsCode(user.getPhone()));
        type(screen, R.id.ed_new_psw, "654321");
        type(screen, R.id.ed_sure_psw, "654321");
        click(screen, R.id.submit);
        await(() -> "密码修改成功".equals(latestToast()));
        // serverUser asserts a code of 0, so this login proves the server stored the new password.
        serverUser(user.getPhone(), "654321");
    }
}
