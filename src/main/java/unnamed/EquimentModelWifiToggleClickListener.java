/*
 * Button handler that toggles Wi-Fi through WifiHelper.openOrCloseWifi: a true result starts Wi-Fi
 * setup, a false one calls triggerSwitchClick instead, and activity.dialog is dismissed either
 * way.
 */
package unnamed;

import android.view.View;

import com.ralrania.wodui.activity.EquimentModelActivity;

public class EquimentModelWifiToggleClickListener implements View.OnClickListener {

    final EquimentModelActivity activity;
    public EquimentModelWifiToggleClickListener(EquimentModelActivity activity){
        this.activity = activity;
    }
    @Override
    public void onClick(View view) {
        boolean isOpen = WifiHelper.getInstant(activity.activity).openOrCloseWifi();
        if(isOpen){
            EquimentModelActivity.startWifiSetup(activity);
        }else{
            EquimentModelActivity.triggerSwitchClick(activity);
        }
        activity.dialog.dismissDialog();
    }
}
