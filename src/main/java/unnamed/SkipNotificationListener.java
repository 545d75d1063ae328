/*
 * Left button of the notification-permission dialog. It still initialises the notification for
 * owner.activity, queues the download through startDownloadTask and dismisses the permission
 * dialog.
 */
package unnamed;

import android.view.View;

class SkipNotificationListener implements View.OnClickListener {
    final AppUpdateManager owner;
    
    SkipNotificationListener(AppUpdateManager owner) {
        this.owner = owner;
    }
    
    @Override
    public void onClick(View v) {
        NotificationHelper.getInstance().initNotifycation(owner.activity);
        owner.startDownloadTask();
        owner.dialog.dismiss();
    }
}
