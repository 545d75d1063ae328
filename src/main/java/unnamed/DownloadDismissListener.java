/*
 * Close-icon handler installed by showDownloadDialog. It only dismisses the progress dialog and
 * does not touch the download queue.
 */
package unnamed;

import android.view.View;

class DownloadDismissListener implements View.OnClickListener {
    final AppUpdateManager owner;
    
    DownloadDismissListener(AppUpdateManager owner) {
        this.owner = owner;
    }
    
    @Override
    public void onClick(View v) {
        owner.downloadDialog.dismiss();
    }
}
