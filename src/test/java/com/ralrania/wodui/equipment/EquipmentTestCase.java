/*
 * Base class for the device tests. Static helpers set up backend state through the same API calls
 * the app makes. View helpers find rows and dialogs in the running screens. bindNew must run
 * before newPile, because newPile looks each serial up through device to get the ids it sends. The
 * view helpers idle or poll the main looper, so pending UI work is done before they look.
 */
package com.ralrania.wodui.equipment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ralrania.wodui.AppTestCase;
import com.ralrania.wodui.R;
import com.ralrania.wodui.activity.MainActivity;
import com.ralrania.wodui.bean.User;

import org.junit.Before;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import unnamed.SpUtils;

/** Set-up the device jobs share: devices bound and piles made on the backend as the app would. */
abstract class EquipmentTestCase extends AppTestCase {

    /**
     * Counts serials made in this JVM. The count is appended so that two calls in the same clock
     * tick still differ.
     */
    private static int serialSeq;

    /** Wi-Fi state is asked with the camera (scan) and with location (gateway search). */
    @Before
    public void grantWifiState() {
        // Granted before every test, so no screen stops at these permission requests.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.CHANGE_WIFI_STATE);
    }

    /** A new field device of the type, bound to the user's house by QR; returns its serial. */
    static String bindNew(User user, String typeKey) throws Exception {
        // Example: HumitureSensor, clock remainder 123456 and count 1 give HUT1234561. The type
        // key needs at least two characters.
        String serial = typeKey.substring(0, 2).toUpperCase() + "T" + System.nanoTime() % 1000000 + ++serialSeq;
        server.addFieldDevice(typeKey, serial);
        JSONObject reply = post(user, "api/auth/myApparatus.do", "act", "bindDevice", "serialNumber", serial, "codeFlag", typeKey);
        // A nonzero reply code fails the test with the server's message.
        assertEquals(reply.getString("msg"), 0, reply.getIntValue("code"));
        return serial;
    }

    /** A device as the "我的设备" list gets it (any section), by serial, or null. */
    static JSONObject device(User user, String serial) throws Exception {
        JSONObject d = post(user, "api/auth/myApparatus.do", "act", "woduiAppara").getJSONObject("data");
        JSONArray all = new JSONArray();
        // Gathers all four sections: gateways, unassigned sensors, kind groups and pile groups.
        all.addAll(d.getJSONArray("gatewayList"));
        all.addAll(d.getJSONArray("noBindApparatusList"));
        for (Object g : d.getJSONArray("apparatusList")) all.addAll(((JSONObject) g).getJSONArray("dataList"));
        for (Object p : d.getJSONArray("woduiList")) all.addAll(((JSONObject) p).getJSONArray("apparatusList"));
        for (Object o : all) {
            JSONObject e = (JSONObject) o;
            // Gateways carry the serial under gatewayMac and sensors under macAddress; the first
            // match wins.
            if (serial.equals(e.getString("macAddress")) || serial.equals(e.getString("gatewayMac"))) return e;
        }
        return null;
    }

    /** A workshop and a pile of the devices (the owner in charge), started if asked, as WoduiApi makes them. */
    static void newPile(User user, String workshop, String name, boolean start, String... serials) throws Exception {
        post(user, "api/auth/workShop.do", "act", "addOrUpdate", "wname", workshop);
        String workshopId = null;
        // If several workshops share the name, the last listed one is used; if none matches,
        // workshopId stays null.
        for (Object w : post(user, "api/auth/workShop.do", "act", "list").getJSONArray("data")) {
            if (workshop.equals(((JSONObject) w).getString("name"))) workshopId = ((JSONObject) w).getString("id");
        }
        StringBuilder ids = new StringBuilder();
        // Ids are sent comma-separated, with a trailing comma. A serial that device cannot find
        // makes getLong throw on null.
        for (String serial : serials) ids.append(device(user, serial).getLong("id")).append(',');
        JSONObject saved = post(user, "api/auth/woDui/addOrUpdate.do", "name", name, "workshopId", workshopId,
                "userId", user.getUid(), "apparaIds", ids.toString());
        assertEquals(saved.getString("msg"), 0, saved.getIntValue("code"));
        for (Object p : post(user, "api/auth/woDui.do", "act", "list").getJSONArray("data")) {
            // Every pile with the given name is started, not only the one just saved.
            if (start && name.equals(((JSONObject) p).getString("name"))) {
                post(user, "api/auth/woDui.do", "act", "startWork", "woduiId", ((JSONObject) p).getString("id"));
            }
        }
    }

    /** Home as the app opens it after sign-in, with the Person tab shown. */
    protected MainActivity openPersonTab() {
        MainActivity main = start(MainActivity.class);
        // Home asks for the config once its device count arrives, and only while it is in front.
        await(() -> !SpUtils.getStringData("device_json").isEmpty());
        click(main, R.id.person_tab);
        return main;
    }

    /** The row of a list whose title starts with the text. */
    static View row(ViewGroup list, String title) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView t = list.getChildAt(i).findViewById(R.id.txtv_title);
            // Children without a title view are skipped.
            if (t != null && t.getText().toString().startsWith(title)) return list.getChildAt(i);
        }
        // fail throws, so the null return is never reached.
        fail("no row " + title + " in " + texts(list));
        return null;
    }

    /** The newest dialog showing over the given screen (other screens may show theirs meanwhile). */
    static Dialog dialogOver(Activity screen) {
        // Idling first lets dialogs whose show was posted actually appear.
        shadowOf(Looper.getMainLooper()).idle();
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            Context c = shown.get(i).getContext();
            while (c instanceof ContextWrapper && c != screen) c = ((ContextWrapper) c).getBaseContext();
            // The newest match that is still showing wins, so dismissed dialogs are skipped.
            if (c == screen && shown.get(i).isShowing()) return shown.get(i);
        }
        return null;
    }

    static View dialogView(Activity screen) {
        Dialog dialog = dialogOver(screen);
        if (dialog == null) fail("no dialog over " + screen.getLocalClassName());
        return dialog.getWindow().getDecorView();
    }

    /** Waits for a dialog over the screen that shows the text. */
    static View awaitDialog(Activity screen, String text) {
        // Polls until a dialog over the screen shows the text, then returns that dialog's root
        // view.
        await(() -> dialogOver(screen) != null && texts(dialogOver(screen).getWindow().getDecorView()).contains(text));
        return dialogView(screen);
    }
}
