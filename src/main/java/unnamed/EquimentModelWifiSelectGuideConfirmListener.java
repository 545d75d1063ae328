/*
 * Confirm button of the select-Wi-Fi guide, the last step of the chain begun by the connect guide;
 * it marks this step and closes it.
 */
package unnamed;

import android.view.View;

import com.ralrania.wodui.activity.EquimentModelWifiActivity;

public class EquimentModelWifiSelectGuideConfirmListener implements View.OnClickListener {
    final EquimentModelWifiActivity activity;

    public EquimentModelWifiSelectGuideConfirmListener(EquimentModelWifiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Sets guide_eq_scanwifi2 and closes the dialog; no further guide follows from here.
        SpUtils.setData("guide_eq_scanwifi2",true);
        // Reads the field at click time, so the dialog must already exist.
        activity.guideDialog.cancel();
    }
}
