package unnamed;

import android.content.DialogInterface;

class UpdateDismissListener implements DialogInterface.OnDismissListener {
    final AppUpdateManager owner;
    
    UpdateDismissListener(AppUpdateManager owner) {
        this.owner = owner;
    }
    
    @Override
    public void onDismiss(DialogInterface dialog) {
        owner.dialog.dismiss();
    }
}
