/*
 * Shared setup and screen helpers for the pile tests. house() must run first: it sets owner, ws
 * and staffId, which api() and the builders then use, so every backend call runs as that owner and
 * must come back with code 0. The builders chain API calls the way the app's screens do. sensor()
 * registers a field device, binds it and names it. pile() looks up the owner's free sensors by mac
 * to link them, then returns the id of the newest pile. The screen helpers open activities through
 * the same taps the app uses, and they read private fields by reflection when no view shows a
 * value.
 */
package com.ralrania.wodui.piles;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import androidx.test.platform.app.InstrumentationRegistry;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ralrania.wodui.AppTestCase;
import com.ralrania.wodui.R;
import com.ralrania.wodui.activity.MainActivity;
import com.ralrania.wodui.activity.WoduiActivity;
import com.ralrania.wodui.bean.User;
import com.ralrania.wodui.fragments.MainFragment;
import com.ralrania.wodui.widget.CircleMessageView;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Arrays;

/**
 * What the pile tests share: a house set up on the backend as the app's other screens leave it
 * (workshop, employee, bound sensors, piles), sensor readings, and screens opened and left as the app does.
 */
abstract class PileScreens extends AppTestCase {

    static final int GONE = View.GONE, VISIBLE = View.VISIBLE;
    /**
     * Static and pre-incremented, so each sensor() call gets a new serial: PS1000001, then
     * PS1000002, and so on.
     */
    private static int serialSeq;
    /**
     * owner is set by house() and reassigned by tests that switch to another account; api() always
     * posts as whoever it holds.
     */
    User owner;
    /**
     * Both stay null until house() or a test assigns them.
     */
    String ws, staffId;

    /** A signed-in owner (nickname 李四, house 云茶厂, policy agreed), workshop 一号车间, employee 张三. */
    void house() throws Exception {
        owner = signInNewOwner();
        api("api/auth/userBaseInfo.do", "act", "save", "nickName", "李四", "houseName", "云茶厂");
        api("api/auth/agreePolicy.do");
        // owner is replaced by the User returned from a second sign-in after the profile and
        // policy calls. Its password, 123456, is the one TurnOverTest types to pass the check.
        owner = signIn(owner.getPhone(), "123456");
        ws = workshop("一号车间");
        staffId = staff("张三");
    }

    /** A call as the owner, for setup and for reading back what the server holds. */
    JSONObject api(String path, String... keyValues) throws Exception {
        JSONObject reply = post(owner, path, keyValues);
        // A nonzero code fails the test, and the server's msg becomes the failure message, so a
        // broken setup call shows the server's own reason.
        assertEquals(reply.getString("msg"), 0, reply.getIntValue("code"));
        return reply;
    }

    String workshop(String name) throws Exception {
        api("api/auth/workShop.do", "act", "addOrUpdate", "wname", name);
        // Entry 0 is taken as the workshop just added. This relies on the newest-first order that
        // the workshop dialog in SwitchScreenTest shows.
        return api("api/auth/workShop.do", "act", "list").getJSONArray("data").getJSONObject(0).getString("id");
    }

    String staff(String nickName) throws Exception {
        api("api/auth/myStaff.do", "act", "userAdd", "nickName", nickName, "userMobile", newPhone());
        // newPhone gives each employee a fresh mobile number, and entry 0 of the user list is
        // taken as the one just added.
        return api("api/auth/myUserList.do").getJSONArray("data").getJSONObject(0).getString("id");
    }

    /** A sensor in the field, bound as the QR bind does, then named; returns its serial (mac). */
    String sensor(String name) throws Exception {
        String serial = "PS" + (1000000 + ++serialSeq);
        // The device must exist in the fake field before bindDevice, which binds it by serial
        // number and the HumitureSensor code.
        server.addFieldDevice("HumitureSensor", serial);
        api("api/auth/myApparatus.do", "act", "bindDevice", "serialNumber", serial, "codeFlag", "HumitureSensor");
        api("api/auth/myApparatus.do", "act", "setName", "macAddress", serial, "name", name);
        return serial;
    }

    /** A pile of the workshop, its manager, its sensors; returns its id. */
    long pile(String workshopId, String staffId, String name, String... macs) throws Exception {
        StringBuilder ids = new StringBuilder();
        // Only sensors the owner holds that no pile uses appear here. addOrUpdate takes their
        // server ids, not their macs.
        JSONArray free = api("api/auth/myApparatus.do", "act", "bindWoduiList").getJSONObject("data")
                .getJSONArray("noBindApparatusList");
        // A null list and an empty macs array both leave ids empty, which creates a pile without
        // sensors. If two macs match, with ids 7 and 9, ids becomes "7,9".
        for (int i = 0; free != null && i < free.size(); i++) {
            if (Arrays.asList(macs).contains(free.getJSONObject(i).getString("macAddress"))) {
                // The comma goes in front of every id except the first.
                ids.append(ids.length() > 0 ? "," : "").append(free.getJSONObject(i).getString("id"));
            }
        }
        // The fields after apparaIds are fixed filler that no test reads back.
        api("api/auth/woDui/addOrUpdate.do", "name", name, "workshopId", workshopId, "userId", staffId,
                "apparaIds", ids.toString(), "enterpriseName", "茶厂", "enterpriseAddress", "普洱", "teaOrigin", "勐海",
                "treeType", "OldTree", "teaLevel", "3级", "teaWeight", "500");
        // The newest pile is entry 0 of the list, matching the newest-first order that
        // PileListTest checks.
        return api("api/auth/woDui.do", "act", "list").getJSONArray("data").getJSONObject(0).getLongValue("id");
    }

    JSONObject pileOnServer(long id) throws Exception {
        return api("api/auth/woDui.do", "act", "detail", "woduiId", String.valueOf(id)).getJSONObject("data");
    }

    /**
     * Wraps checked exceptions so the call fits inside await conditions. The tests read 0 as
     * unstarted, 1 as started and 2 as ended.
     */
    int status(long id) {
        try {
            return pileOnServer(id).getIntValue("status");
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    void startPile(long id) throws Exception {
        api("api/auth/woDui.do", "act", "startWork", "woduiId", String.valueOf(id));
    }

    void endPile(long id) throws Exception {
        api("api/auth/woDui.do", "act", "endWork", "woduiId", String.valueOf(id));
    }

    /** A reading the sensor sends now (x10). */
    static void reading(String mac, int temperature, int t1, int t2, int t3, int humidity, int inHumidity) {
        // Values are tenths: a temperature of 201 shows as 20.1 on a sensor card.
        server.addReading(mac, System.currentTimeMillis(), temperature, t1, t2, t3, humidity, inHumidity);
    }

    /** Home: MainActivity's tab 0. */
    static MainFragment home() {
        // Fragment 0 of MainActivity is home. The cast fails if that order changes.
        return (MainFragment) start(MainActivity.class).getSupportFragmentManager().getFragments().get(0);
    }

    /** 渥堆配置 tapped on home. */
    WoduiActivity openList(MainFragment home) {
        click(home.getView().findViewById(R.id.main_woduiPeizhi));
        return follow(WoduiActivity.class);
    }

    /** Back from this screen to the one under it. */
    static void leave(Activity screen) {
        // finish() only marks the activity. Pause and stop are driven through the instrumentation
        // so the screen's callbacks run as they would on a back press.
        screen.finish();
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(screen);
        InstrumentationRegistry.getInstrumentation().callActivityOnStop(screen);
    }

    /** What a reading on a sensor card shows: "top/bottom", or its one value. */
    static String shown(View card, int id) {
        View view = card.findViewById(id);
        // A CircleMessageView holds a single text. Any other reading view is read as topText and
        // bottomText joined by a slash, so 20.1 and 55.1 give 20.1/55.1.
        return view instanceof CircleMessageView ? (String) field(view, "text")
                : field(view, "topText") + "/" + field(view, "bottomText");
    }

    /** A field the screen keeps to itself. */
    static Object field(Object owner, String name) {
        try {
            // getDeclaredField searches only the object's runtime class, not its superclasses, so
            // the field must be declared there.
            Field f = owner.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return f.get(owner);
        } catch (ReflectiveOperationException e) {
            // A missing field fails the test, with the reflective error as the cause.
            throw new IllegalStateException(e);
        }
    }

    static View screen(Activity activity) {
        // The decor view is the window's root, so a lookup from it reaches every view the activity
        // shows.
        return activity.getWindow().getDecorView();
    }

    static int shownIf(View root, int id) {
        // If the id is absent under root, the call throws NullPointerException, so a wrong root or
        // id fails the test.
        return root.findViewById(id).getVisibility();
    }

    /** Lets smooth scrolls and delayed posts run for this long. */
    static void idleFor(int millis) {
        // Advances Robolectric's main-looper clock and runs the posted tasks that fall due within
        // that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
