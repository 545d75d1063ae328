/*
 * Owns one notification with a progress bar through a lazily made, process-wide instance.
 * initNotifycation must run first: it creates the channel where needed, builds the shared builder
 * and posts the notification at 0 of 100. updateNotification reposts that builder under the same
 * ID, cancelNotification removes it, and the other two methods check whether notifications are
 * allowed and open the app's details screen in system settings.
 */
package unnamed;

import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.NotificationManagerCompat;

/**
 * The download progress notification of the app update, and the notification switch.
 */
public class NotificationHelper {

    private static final String CHANNEL_ID = "app_update";
    /**
     * Every notify and cancel uses this one ID, so each update replaces the shown notification
     * instead of adding another.
     */
    private static final int NOTIFICATION_ID = 1001;

    private static NotificationHelper instance;

    private NotificationManager manager;
    private NotificationCompat.Builder builder;

    public static NotificationHelper getInstance() {
        if (instance == null) {
            instance = new NotificationHelper();
        }
        return instance;
    }

    public boolean isNotificationEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    /** Opens this app's notification settings. */
    public void setNotificationEnabled(Activity activity) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }

    public void initNotifycation(Activity activity) {
        manager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Channels exist only from Android 8; creating one again with the same ID does not add
            // a second channel.
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "版本更新", NotificationManager.IMPORTANCE_LOW));
        }
        // setOnlyAlertOnce keeps the repeated progress posts from sounding or vibrating again.
        builder = new NotificationCompat.Builder(activity.getApplicationContext(), CHANNEL_ID)
                .setSmallIcon(android.R.drawable.stat_sys_download)
                .setContentTitle("下载中...")
                .setOnlyAlertOnce(true)
                .setProgress(100, 0, false);
        manager.notify(NOTIFICATION_ID, builder.build());
    }

    /** progress -1 means failed, 100 means done. */
    public void updateNotification(String title, String text, int progress) {
        // Before initNotifycation there is no builder, so updates are ignored.
        if (builder == null) {
            return;
        }
        builder.setContentTitle(title).setContentText(text);
        // Example: 45 shows the bar at 45 of 100; -1 or 100 hides the bar, sets the error or done
        // icon and lets a tap clear the notification.
        if (progress < 0 || progress >= 100) {
            builder.setProgress(0, 0, false)
                    .setSmallIcon(progress < 0 ? android.R.drawable.stat_notify_error : android.R.drawable.stat_sys_download_done)
                    .setAutoCancel(true);
        } else {
            builder.setProgress(100, progress, false);
        }
        manager.notify(NOTIFICATION_ID, builder.build());
    }

    public void cancelNotification() {
        if (manager != null) {
            manager.cancel(NOTIFICATION_ID);
        }
    }
}
