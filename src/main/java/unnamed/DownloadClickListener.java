/*
 * Dialog button that starts the update download and then closes the owner's dialog.
 */
package unnamed;

import android.view.View;

class DownloadClickListener implements View.OnClickListener {
    final AppUpdateManager owner;
    
    DownloadClickListener(AppUpdateManager owner) {
        this.owner = owner;
    }
    
    @Override
    public void onClick(View v) {
        // The download is started first, then the dialog is dismissed.
        owner.startDownload();
        owner.dialog.dismiss();
    }
}
