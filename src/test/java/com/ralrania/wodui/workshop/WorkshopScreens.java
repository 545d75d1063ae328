/*
 * Helpers shared by the workshop and store Robolectric tests, built on AppTestCase's post, await,
 * texts and signIn. The list readers turn a RecyclerView's laid-out rows into text for assertions.
 * The gesture helpers fire scroll-state callbacks or synthetic touch events, then pump the main
 * looper through await. The server helpers post to the backend, assert code 0 and unwrap the
 * reply's data.
 */
package com.ralrania.wodui.workshop;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ralrania.wodui.AppTestCase;
import com.ralrania.wodui.R;
import com.ralrania.wodui.bean.User;
import com.ralrania.wodui.extend.BaseRecyclerViewHolder;

import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** What the workshop and store tests share. The screen is tall, so a whole page of rows is laid out. */
@Config(qualifiers = "w360dp-h4000dp")
public abstract class WorkshopScreens extends AppTestCase {

    /** The rows the list shows (headers excluded), each as its texts joined by a space. */
    protected static List<String> rows(RecyclerView list) {
        // Only attached children are read, so rows scrolled out of view are missing. The tall
        // screen qualifier keeps a whole page laid out.
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            RecyclerView.ViewHolder holder = list.getChildViewHolder(list.getChildAt(i));
            if (holder instanceof BaseRecyclerViewHolder) {
                // Joins the row's texts with single spaces, for example name, phone and button
                // text give "孙七 <phone> 编辑".
                out.add(String.join(" ", texts(holder.itemView)));
            }
        }
        return out;
    }

    /** The row showing this text. */
    protected static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            // contains compares whole texts, so "周八" matches a view showing exactly that, not one
            // merely containing it. Non-BaseRecyclerViewHolder children are skipped as in rows.
            if (list.getChildViewHolder(child) instanceof BaseRecyclerViewHolder && texts(child).contains(text)) {
                return child;
            }
        }
        // The failure lists every visible row, to show what was there instead.
        throw new AssertionError("no row \"" + text + "\" in " + rows(list));
    }

    /** Scrolls the list to its end and lets it settle, which asks for the next page. */
    protected static void loadMore(RecyclerView list) {
        // Jumps straight to the last adapter position, which includes any header or footer items.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        await(() -> true);
        // The load-more check runs on the idle scroll-state callback, and a scrollToPosition jump
        // is not relied on to fire it, so it is called directly.
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
    }

    /** Drags the dialog's list up to its end. */
    protected static void scrollToEnd(Dialog dialog) {
        ListView list = dialog.findViewById(R.id.list_dialog_list);
        // Selects the last item first, then the pull from y 200 up to y 100 drags past the end.
        list.setSelection(list.getCount() - 1);
        await(() -> true);
        pull(list, 200, 100);
    }

    /** Drags from fromY to toY and lets go: pull(list, 0, 400) pulls a list down to refresh it. */
    protected static void pull(View view, int fromY, int toY) {
        // One down, ten moves 10 ms apart and an up at t+110, all at x 10. For pull(list, 0, 400)
        // the moves go through y 40, 80, …, 400 by integer steps.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, fromY, 0));
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * i, MotionEvent.ACTION_MOVE, 10,
                    fromY + (toY - fromY) * i / 10, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 110, MotionEvent.ACTION_UP, 10, toY, 0));
        await(() -> true);
    }

    /** Runs the main looper for half a second, for replies that may still come. */
    protected static void settle() {
        // A wall-clock deadline, so await keeps pumping the looper until 500 ms have passed.
        long end = System.currentTimeMillis() + 500;
        await(() -> System.currentTimeMillis() > end);
    }

    /** Hands the finished screen's result back to the screen that started it for a result. */
    protected static void returnResult(Activity caller, Activity finished) {
        // The finished screen must already have called finish, otherwise its result code and
        // intent are not final.
        assertEquals(true, finished.isFinishing());
        // receiveResult matches the finished screen's starting intent to the caller's request and
        // calls its onActivityResult.
        shadowOf(caller).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(),
                shadowOf(finished).getResultIntent());
        await(() -> true);
    }

    /** Adds an employee to the leader's house on the server; returns its id. */
    protected static String addStaff(User leader, String name, String phone) throws Exception {
        assertEquals(0, post(leader, "api/auth/myStaff.do", "act", "userAdd", "nickName", name,
                "userMobile", phone).getIntValue("code"));
        // The add reply is only checked for code 0. The id comes from re-reading the list and
        // matching the phone, and a missing match ends in a NullPointerException.
        return find(serverList(leader, "api/auth/myUserList.do"), "phone", phone).getString("id");
    }

    /** The list the server holds (a plain list, or page 1 of up to 100 rows). */
    protected static JSONArray serverList(User user, String path, String... keyValues) throws Exception {
        List<String> all = new ArrayList<>(java.util.Arrays.asList(keyValues));
        // The paging keys always go after the caller's pairs. With 100 rows per page, a paged list
        // longer than that is cut to its first 100.
        java.util.Collections.addAll(all, "pageNo", "1", "pageSize", "100");
        JSONObject reply = post(user, path, all.toArray(new String[0]));
        // The server's msg becomes the assertion message when code is not 0.
        assertEquals(reply.getString("msg"), 0, reply.getIntValue("code"));
        Object data = reply.get("data");
        // Plain-list endpoints put an array in data. Paged ones put an object whose result holds
        // the rows.
        return data instanceof JSONArray ? (JSONArray) data : ((JSONObject) data).getJSONArray("result");
    }

    /** The element whose key has this value, or null. */
    protected static JSONObject find(JSONArray list, String key, Object value) {
        // Compares String.valueOf(value) with the element's string form, so a number 5 matches a
        // stored "5". Only the first match is returned.
        return list.stream().map(o -> (JSONObject) o).filter(o -> String.valueOf(value).equals(o.getString(key)))
                .findFirst().orElse(null);
    }
}
