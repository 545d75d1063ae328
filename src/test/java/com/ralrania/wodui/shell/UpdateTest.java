/*
 * Tests the update flow against a test server whose advertised version each test sets through
 * setAppUpdate. home fills a fixed pseudo-random APK, publishes it under the given version code,
 * signs in, and waits until home has stored that code, so every test starts after the config reply
 * has arrived. settings reaches the settings screen through the Person tab. The tests cover a
 * normal download with notification and a FileProvider install, a forced update with notifications
 * off, a failing download, and the case where nothing newer exists. The @After hook resets the
 * server to 105 with no APK.
 */
package com.ralrania.wodui.shell;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.provider.OpenableColumns;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.ralrania.wodui.AppTestCase;
import com.ralrania.wodui.R;
import com.ralrania.wodui.activity.MainActivity;
import com.ralrania.wodui.activity.SettingActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.Random;

import unnamed.ProgressDialog;
import unnamed.SpUtils;

/** The app update (shell.md J7, J11): the config's newer version, the APK download and its install. */
public class UpdateTest extends AppTestCase {

    /**
     * home fills this array with Random(1), so its 200 000 bytes are the same on every run and can
     * be compared byte for byte with the downloaded file.
     */
    private final byte[] apk = new byte[200_000];

    @After
    public void noUpdate() {
        // 105 is the version the tests treat as current (home(105) offers nothing newer), so the
        // next test starts with no update pending.
        server.setAppUpdate(105, "1.0.5", "", null);
    }

    /** Home with a signed-in user; its config reply has arrived. */
    private MainActivity home(int versionCode) throws Exception {
        new Random(1).nextBytes(apk);
        // The version name follows from the code: 106 gives "1.0.6", which is the name the
        // new-version dialog title is checked for.
        server.setAppUpdate(versionCode, "1.0." + (versionCode - 100), "修复已知问题", apk);
        signInNewOwner();
        MainActivity main = start(MainActivity.class);
        // Waiting for the stored version code ensures the update dialog and the settings marker
        // reflect this server config.
        await(() -> SpUtils.getIntData("versionCode") == versionCode);
        return main;
    }

    private SettingActivity settings(MainActivity main) {
        click(main, R.id.person_tab);
        click(main, R.id.setting);
        return follow(SettingActivity.class);
    }

    @Test
    public void checkForUpdateDownloadsTheApkAndInstallsItThroughTheFileProvider() throws Exception {
        MainActivity main = home(106);
        // Home shows its own new-version dialog first; the test closes it so the check can be
        // started from settings.
        click(dialogWith("发现新版本v1.0.6").findViewById(R.id.close));
        SettingActivity settings = settings(main);
        // The version marker is visible here because the stored version is newer; with 105 it is
        // GONE.
        assertEquals(View.VISIBLE, settings.findViewById(R.id.version_im).getVisibility());

        click(settings, R.id.person_update);
        assertTrue(texts(dialogWith("是否更新版本？").getWindow().getDecorView()).contains("修复已知问题"));
        tap("确定");
        NotificationManager notifications = notifications();
        // The install dialog appearing marks the end of the download; by then the single
        // notification's title must report success.
        await(() -> dialogWith("马上安装") != null);
        Notification done = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals("下载成功", shadowOf(done).getContentTitle());

        tap("马上安装");
        // Tapping install starts an ACTION_VIEW with the APK MIME type and a content URI under the
        // app's FileProvider authority. Querying that URI confirms the display name is the version
        // code plus ".apk".
        Intent install = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("com.ralrania.wodui.fileProvider", install.getData().getAuthority());
        try (Cursor file = app.getContentResolver().query(install.getData(), null, null, null, null)) {
            file.moveToFirst();
            assertEquals("106.apk", file.getString(file.getColumnIndex(OpenableColumns.DISPLAY_NAME)));
        }
        // The file in the external cache dir must match the served bytes exactly, and the download
        // notification must be gone once the install has started.
        assertArrayEquals(apk, Files.readAllBytes(new File(app.getExternalCacheDir(), "106.apk").toPath()));
        assertTrue(shadowOf(notifications).getAllNotifications().isEmpty());

        // Downloaded once: the next check offers the install at once.
        click(settings, R.id.person_update);
        // A second check finds the file already downloaded and opens the install dialog straight
        // away, with no new download.
        assertTrue(dialogWith("马上安装") != null);
    }

    @Test
    public void withNotificationsOffTheForcedUpdateShowsItsProgressInADialog() throws Exception {
        // With notifications disabled, progress is shown in the ProgressDialog instead of a
        // notification.
        shadowOf(notifications()).setNotificationsEnabled(false);
        home(107);
        tap("立即更新");
        await(() -> dialogWith("马上安装") != null);
        ProgressDialog progress = progressDialog();
        // The dialog is hidden once the download completes, but its title keeps the final 100%
        // text.
        assertFalse(progress.isShowing());
        assertEquals("下载中...100%", ((TextView) progress.findViewById(R.id.dialog_progress_title)).getText().toString());
    }

    @Test
    public void aFailedDownloadSaysSoAndCanBeClosed() throws Exception {
        shadowOf(notifications()).setNotificationsEnabled(false);
        MainActivity main = home(108);
        SettingActivity settings = settings(main);
        // The stored download URL is pointed at a path the server does not serve, which makes the
        // download fail.
        SpUtils.setData("appUrl_down", server.baseUrl() + "file/apk/gone.apk");
        click(settings, R.id.person_update);
        tap("确定");
        await(() -> dialogWith("下载失败...") != null);
        ProgressDialog progress = progressDialog();
        // The close icon is shown in the failure state, and clicking it hides the dialog.
        assertEquals(View.VISIBLE, progress.getIVClose().getVisibility());
        click(progress.getIVClose());
        assertFalse(progress.isShowing());

        // Tried again from a new settings screen, the progress shows over that one.
        settings.finish();
        SettingActivity again = settings(main);
        click(again, R.id.person_update);
        tap("确定");
        await(() -> dialogWith("下载失败...") != null);
    }

    @Test
    public void withNothingNewerCheckForUpdateSaysSo() throws Exception {
        SettingActivity settings = settings(home(105));
        assertEquals(View.GONE, settings.findViewById(R.id.version_im).getVisibility());
        click(settings, R.id.person_update);
        assertEquals("已经是最新版本了", latestToast());
    }

    private NotificationManager notifications() {
        return (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /**
     * Returns the first shown dialog that is a ProgressDialog among those Robolectric recorded,
     * and fails the test if none was shown.
     */
    private static ProgressDialog progressDialog() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof ProgressDialog) {
                return (ProgressDialog) dialog;
            }
        }
        throw new AssertionError("no download dialog");
    }
}
