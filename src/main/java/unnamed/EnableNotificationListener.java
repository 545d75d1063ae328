/*
 * Right button of the notification-permission dialog. It hands owner.activity to
 * NotificationHelper.setNotificationEnabled, then dismisses owner.dialog, which at that point is
 * the permission dialog.
 */
package unnamed;

import android.view.View;

class EnableNotificationListener implements View.OnClickListener {
    final AppUpdateManager owner;
    
    EnableNotificationListener(AppUpdateManager owner) {
        this.owner = owner;
    }
    
    @Override
    public void onClick(View v) {
        NotificationHelper.getInstance().setNotificationEnabled(owner.activity);
        owner.dialog.dismiss();
    }
}
