/*
 * Base for Robolectric screen tests that run the real app against one backend server, started
 * along with the class. Each test starts with reset app singletons, a re-enabled ButterKnife
 * debounce, an empty activity stack and granted permissions. Helpers then create accounts over
 * direct HTTP and store the signed-in user where the app reads it. Other helpers start screens,
 * pump the main looper until replies land, and find and tap views and dialogs by their text. A
 * typical test calls signInNewOwner, then start, then click, await or follow.
 */
package com.ralrania.wodui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.ralrania.wodui.bean.User;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.math.BigInteger;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.WoduiServer;
import unnamed.AppUtils;
import unnamed.UserDbHelper;

/**
 * Base of the screen tests: the app runs under Robolectric against the backend stand-in, which
 * listens on the port the build reserved (the app reaches it through the wodui.baseUrl setting).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {

    /**
     * Started once, during class initialisation, and shared by every subclass in the JVM; a failed
     * start shows up as an initialisation error in each test class. Integer.getInteger yields null
     * when the backend.port property is unset.
     */
    protected static final WoduiServer server = startServer();
    /**
     * Static and never reset, so phone numbers stay unique across all the tests of a run.
     */
    private static int phoneSeq;

    protected Application app;

    private static WoduiServer startServer() {
        WoduiServer server = new WoduiServer();
        try {
            server.start(Integer.getInteger("backend.port"));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return server;
    }

    @Before
    public void setUpApp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // The app's singletons outlive Robolectric's per-test application: start each test afresh.
        // (Not PushAgent: the application has set up its handlers before this runs.)
        for (Class<?> c : new Class<?>[]{UserDbHelper.class, unnamed.GuideDatabase.class,
                unnamed.AppUpdateManager.class, unnamed.PhotoPicker.class, unnamed.NotificationHelper.class,
                com.ralrania.wodui.tools.PushMessageBroadCastReceiver.class,
                org.greenrobot.eventbus.EventBus.class, unnamed.WifiHelper.class, unnamed.ViewHelper.class}) {
            for (Field f : c.getDeclaredFields()) {
                // Only static, non-final reference fields are nulled: final fields cannot be set
                // this way, and primitives cannot take null. Primitive counters and flags in these
                // classes therefore keep their values from one test to the next.
                if (Modifier.isStatic(f.getModifiers()) && !Modifier.isFinal(f.getModifiers())
                        && !f.getType().isPrimitive()) {
                    f.setAccessible(true);
                    f.set(null, null);
                }
            }
        }
        // ButterKnife drops a click until its re-enable post has run, which a finished test may skip.
        Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        // Passing null as the target works because the field is static; one flag serves every
        // debounced listener.
        enabled.set(null, true);
        // The list is cleared in place, so activities recorded by an earlier test are not seen by
        // this one.
        Field stack = AppUtils.class.getDeclaredField("activityStack");
        stack.setAccessible(true);
        ((List<?>) stack.get(AppUtils.getActivityUtils())).clear();
        // Granted up front, so permission checks pass without a request dialog.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /** The image loader keeps its first configuration, whose cache dir is that test's: drop it. */
    @After
    public void tearDownImageLoader() {
        ImageLoader.getInstance().destroy();
    }

    /** A phone number no other test has used. */
    protected static String newPhone() {
        // phoneSeq 1 gives "13900000001". %08d zero-pads, so the number has eleven digits until
        // the sequence passes 99999999.
        return String.format("139%08d", ++phoneSeq);
    }

    /** Posts a form to the backend the way the app does and returns the parsed reply. */
    protected static JSONObject post(String path, String... keyValues) throws IOException {
        // Every request starts with systemType=Wodui. keyValues alternate key and value, and only
        // the values are URL-encoded in UTF-8, so post(p, "password", "a b") sends
        // systemType=Wodui&password=a+b. An odd count throws ArrayIndexOutOfBoundsException on the
        // last key.
        StringBuilder body = new StringBuilder("systemType=Wodui");
        for (int i = 0; i < keyValues.length; i += 2) {
            body.append('&').append(keyValues[i]).append('=')
                    .append(URLEncoder.encode(keyValues[i + 1], "UTF-8"));
        }
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        // HttpURLConnection throws IOException here for an error status, so a failing server call
        // fails the test instead of returning a reply.
        try (InputStream in = c.getInputStream()) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            in.transferTo(bytes);
            return JSON.parseObject(bytes.toString("UTF-8"));
        }
    }

    /** Posts to an auth path as the signed-in user, signed the way ApiClient signs. */
    protected static JSONObject post(User user, String path, String... keyValues) throws Exception {
        String ts = String.valueOf(System.currentTimeMillis());
        List<String> all = new ArrayList<>(java.util.Arrays.asList(keyValues));
        // The signing fields come after the caller's pairs. sign is the MD5 of token, uid, the app
        // key "test", the millisecond timestamp, the token again and a fixed suffix, in that
        // order.
        java.util.Collections.addAll(all, "uid", user.getUid(), "app_key", "test", "timestamp", ts, "sign",
                md5(user.getToken() + user.getUid() + "test" + ts + user.getToken() + "SIGN_SALT_PLACEHOLDER"));
        return post(path, all.toArray(new String[0]));
    }

    protected static String md5(String s) throws Exception {
        byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
        // BigInteger(1, d) treats the digest as positive and %032x restores leading zeros, so the
        // result is always 32 lowercase hex digits; a digest starting with byte 0x0a gives a
        // string starting "0a".
        return String.format("%032x", new BigInteger(1, d));
    }

    /** Registers an owner account on the backend with the SMS code it issued. */
    protected static void register(String phone, String password) throws Exception {
        String ts = String.valueOf(System.currentTimeMillis());
        String key = "SIGN_KEY_PLACEHOLDER";
        // The SMS code must be requested first, because regSms then takes it from
        // server.lastSmsCode rather than from a phone. Both replies must carry code 0, or the test
        // fails here.
        assertEquals(0, post("api/sendMessage.do", "phone", phone, "cType", "App", "sType", "Register",
                "timestamp", ts, "sign", md5(key + ts + phone + key)).getIntValue("code"));
        assertEquals(0, post("api/regSms.do", "userName", phone, "password", password,
                "code", server.lastSmsCode(phone), "provinceId", "530000", "cityId", "530800",
                "app_type", "Android", "app_key", "test").getIntValue("code"));
    }

    /** Logs in on the backend and stores the user as LoginActivity does. */
    protected User signIn(String phone, String password) throws Exception {
        JSONObject reply = post("api/login.do", "userName", phone, "password", password, "app_key", "test");
        // The server's msg becomes the failure message, so a rejected login shows why it failed.
        assertEquals(reply.getString("msg"), 0, reply.getIntValue("code"));
        User user = reply.getObject("data", User.class);
        // Stored in the UserDbHelper singleton, which setUpApp nulls, so signing in has to happen
        // inside the test, after setup.
        UserDbHelper.getInstance(app).setUser(user);
        return user;
    }

    /** A new owner account, signed in. */
    protected User signInNewOwner() throws Exception {
        String phone = newPhone();
        register(phone, "123456");
        return signIn(phone, "123456");
    }

    /** Runs the main looper until the condition holds (replies arrive on Volley's threads). */
    protected static void await(BooleanSupplier condition) {
        // Polls for at most 15 seconds, running main-looper tasks and sleeping 5 ms each round,
        // since replies are posted back to the main looper from other threads. The final idle runs
        // whatever the work that met the condition queued.
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static <T extends Activity> T start(Class<T> type) {
        return start(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    protected static <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup drives the activity through create, start and resume and makes it visible. The
        // idle that follows runs work posted by those callbacks before the test sees the activity.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Waits for the app to start the given screen, then starts it from the app's intent. */
    protected <T extends Activity> T follow(Class<T> type) {
        // A one-element array lets the lambda hand back the matched intent, which is then replayed
        // with the app's own extras.
        Intent[] next = new Intent[1];
        await(() -> (next[0] = nextStarted(type)) != null);
        return start(type, next[0]);
    }

    /** The newest activity the app started, if it is of the given type; others started since are skipped. */
    protected <T extends Activity> Intent nextStarted(Class<T> type) {
        Intent intent;
        // Each call removes intents from Robolectric's record, so intents for other classes met
        // before the match are lost to later calls. An intent without a component is skipped.
        while ((intent = shadowOf(app).getNextStartedActivity()) != null) {
            if (intent.getComponent() != null && intent.getComponent().getClassName().equals(type.getName())) {
                return intent;
            }
        }
        return null;
    }

    protected static void click(View view) {
        assertNotNull(view);
        // performClick runs the listener synchronously; the idle then runs what the listener
        // posted, including ButterKnife's re-enable.
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    protected static String latestToast() {
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowToast.getTextOfLatestToast();
    }

    protected static Dialog latestDialog() {
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getLatestDialog();
    }

    /**
     * setText runs any TextWatchers on the field at once, so their side effects are visible
     * straight after this call.
     */
    protected static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    protected static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The first visible view under root that shows this text, or null. */
    protected static View find(View view, String text) {
        // Depth-first and pre-order: a view that is not VISIBLE hides its whole subtree, and the
        // text must match exactly.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Taps the view showing this text under root, or the row holding it. */
    protected static void tap(View root, String text) {
        View view = find(root, text);
        assertNotNull("no \"" + text + "\" in " + texts(root), view);
        // Climbs to the nearest ancestor with a click listener, as when a text sits inside a
        // clickable list row. When there is none, the topmost view reached is clicked instead.
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        click(view);
    }

    /** Waits for a showing dialog with this text (a button or a list row), then taps the text. */
    protected static void tap(String text) {
        await(() -> dialogWith(text) != null);
        tap(dialogWith(text).getWindow().getDecorView(), text);
    }

    /** The latest showing dialog with a view showing this text, or null. */
    protected static Dialog dialogWith(String text) {
        // Called for its looper idle, so dialogs shown by posted work are counted.
        latestDialog();
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        // Newest first, skipping dismissed dialogs, so a fresh dialog wins over an older one with
        // the same text.
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing() && find(shown.get(i).getWindow().getDecorView(), text) != null) {
                return shown.get(i);
            }
        }
        return null;
    }

    /** The texts of the latest dialog, none if it is not showing. */
    protected static List<String> dialogTexts() {
        Dialog dialog = latestDialog();
        return dialog != null && dialog.isShowing() ? texts(dialog.getWindow().getDecorView()) : new ArrayList<>();
    }

    /** Waits for the latest dialog to show this text. */
    protected static void awaitDialog(String text) {
        // Reads only the latest dialog, unlike tap(String), which searches all shown dialogs.
        await(() -> dialogTexts().contains(text));
    }

    /** Every visible text under the view, in layout order. */
    protected static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }
}
