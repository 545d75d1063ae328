/*
 * Cancel button of the select-Wi-Fi guide; it ends the guide chain by closing the activity's
 * current guideDialog.
 */
package unnamed;

import android.view.View;

import com.ralrania.wodui.activity.EquimentModelWifiActivity;

public class EquimentModelWifiSelectGuideCancelListener implements View.OnClickListener {
    /**
     * Activity whose guideDialog field is read on each click.
     */
    final EquimentModelWifiActivity activity;

    public EquimentModelWifiSelectGuideCancelListener(EquimentModelWifiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Only cancels the guide dialog; no preference flag is written.
        activity.guideDialog.cancel();
    }
}
