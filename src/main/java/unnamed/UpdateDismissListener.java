/*
 * Dismiss callback that showUpdateDialog attaches to every update dialog. It acts only on the
 * DialogInterface it is given and keeps the manager reference without reading it.
 */
package unnamed;

import android.content.DialogInterface;

class UpdateDismissListener implements DialogInterface.OnDismissListener {
    final AppUpdateManager owner;
    
    UpdateDismissListener(AppUpdateManager owner) {
        this.owner = owner;
    }
    
    @Override
    public void onDismiss(DialogInterface dialog) {
        // The dialog that closed, not owner.dialog: a finished download may have replaced that one already.
        dialog.dismiss();
    }
}
