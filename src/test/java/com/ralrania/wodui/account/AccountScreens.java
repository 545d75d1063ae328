package com.ralrania.wodui.account;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.android.volley.RequestQueue;
import com.ralrania.wodui.AppTestCase;

import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.List;

import unnamed.AppInitializer;

/** What the account tests share: typing into a screen, tapping a dialog's text, the server's copy of a user. */
abstract class AccountScreens extends AppTestCase {

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The latest dialog on screen that shows this text. */
    static Dialog dialogWith(String text) {
        shadowOf(Looper.getMainLooper()).idle();
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing() && find(shown.get(i).getWindow().getDecorView(), text) != null) {
                return shown.get(i);
            }
        }
        return null;
    }

    /** Waits for a dialog showing this text (a button or a list row), then taps the text. */
    static void tap(String text) {
        await(() -> dialogWith(text) != null);
        click(find(dialogWith(text).getWindow().getDecorView(), text));
    }

    /** Runs the action, then waits until the app's request to this path has had its reply. */
    static void awaitReply(String path, Runnable action) throws Exception {
        Field field = AppInitializer.class.getDeclaredField("requestQueue");
        field.setAccessible(true);
        RequestQueue queue = (RequestQueue) field.get(null);
        boolean[] done = new boolean[1];
        RequestQueue.RequestFinishedListener<Object> listener = request -> done[0] |= request.getUrl().contains(path);
        queue.addRequestFinishedListener(listener);
        action.run();
        await(() -> done[0]);
        queue.removeRequestFinishedListener(listener);
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The user as the server holds it (a login, which also ends the app's session). */
    static JSONObject serverUser(String phone, String password) throws Exception {
        JSONObject reply = post("api/login.do", "userName", phone, "password", password, "app_key", "test");
        assertEquals(reply.getString("msg"), 0, reply.getIntValue("code"));
        return reply.getJSONObject("data");
    }
}
