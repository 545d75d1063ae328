/*
 * Dialog button: when getGprsMode is true it starts Wi-Fi setup, otherwise it sends
 * HouseApi.setModel(true); in both cases activity.dialog is dismissed afterwards.
 */
package unnamed;

import android.view.View;

import com.ralrania.wodui.activity.EquimentModelActivity;

public class EquimentModelStatusClickListener implements View.OnClickListener {
    final EquimentModelActivity activity;
    public EquimentModelStatusClickListener(EquimentModelActivity activity){
        this.activity = activity;
    }
    @Override
    public void onClick(View view) {
        if(EquimentModelActivity.getGprsMode(activity)){
            EquimentModelActivity.startWifiSetup(activity);
        }else{
            HouseApi.setModel(true);
        }
        activity.dialog.dismissDialog();
    }
}
