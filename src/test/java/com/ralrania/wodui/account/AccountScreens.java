/*
 * Shared helpers for the account tests. awaitReply ties an action to the completion of one of the
 * app's own network requests. serverUser reads a user straight from the server through a login
 * call.
 */
package com.ralrania.wodui.account;

import static org.junit.Assert.assertEquals;

import com.alibaba.fastjson.JSONObject;
import com.android.volley.RequestQueue;
import com.ralrania.wodui.AppTestCase;

import java.lang.reflect.Field;

import unnamed.RequestQueueHolder;

/** What the account tests share: waiting for a request's reply, the server's copy of a user. */
abstract class AccountScreens extends AppTestCase {

    /** Runs the action, then waits until the app's request to this path has had its reply. */
    static void awaitReply(String path, Runnable action) throws Exception {
        // The app's Volley queue sits in a private static field, so reflection reads it, passing
        // null to get because no instance is needed.
        Field field = RequestQueueHolder.class.getDeclaredField("requestQueue");
        field.setAccessible(true);
        RequestQueue queue = (RequestQueue) field.get(null);
        // A one-element array lets the lambda set a flag. The listener fires for every finished
        // request, so only URLs containing path count, and the OR keeps the flag set once it is
        // true.
        boolean[] done = new boolean[1];
        RequestQueue.RequestFinishedListener<Object> listener = request -> done[0] |= request.getUrl().contains(path);
        queue.addRequestFinishedListener(listener);
        // The listener is registered before the action so that a fast reply cannot finish unseen.
        action.run();
        await(() -> done[0]);
        queue.removeRequestFinishedListener(listener);
    }

    /** The user as the server holds it (a login, which also ends the app's session). */
    static JSONObject serverUser(String phone, String password) throws Exception {
        // A code of 0 is the only accepted outcome. On any other code the assertion fails with the
        // server's msg as its message.
        JSONObject reply = post("api/login.do", "userName", phone, "password", password, "app_key", "test");
        assertEquals(reply.getString("msg"), 0, reply.getIntValue("code"));
        return reply.getJSONObject("data");
    }
}
