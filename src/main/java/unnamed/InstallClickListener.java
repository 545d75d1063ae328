/*
 * Install button of the update dialog. It launches the APK installer through installApk, then
 * dismisses the update dialog held in owner.dialog.
 */
package unnamed;

import android.view.View;

class InstallClickListener implements View.OnClickListener {
    final AppUpdateManager owner;
    
    InstallClickListener(AppUpdateManager owner) {
        this.owner = owner;
    }
    
    @Override
    public void onClick(View v) {
        owner.installApk();
        owner.dialog.dismiss();
    }
}
