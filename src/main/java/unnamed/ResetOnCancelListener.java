/*
 * On a dialog cancel, shows EquimentModelWifiActivity's scan guide again, but only while the
 * activity's initialized flag is set.
 */
package unnamed;

import com.ralrania.wodui.activity.EquimentModelWifiActivity;

public class ResetOnCancelListener implements CancelListener {
    final EquimentModelWifiActivity activity;

    public ResetOnCancelListener(EquimentModelWifiActivity activity){
        this.activity=activity;
    }

    @Override
    public void cancelListener() {
        // The flag is cleared before the guide is shown, so a second cancel does nothing until
        // initialized becomes true again.
        if (activity.initialized){
            activity.initialized=false;
            EquimentModelWifiActivity.showScanGuide(activity);
        }
    }

}
