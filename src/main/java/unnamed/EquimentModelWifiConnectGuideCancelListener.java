/*
 * Cancel button of the connect Wi-Fi guide on EquimentModelWifiActivity; it closes that guide and
 * chains straight into the select-Wi-Fi guide.
 */
package unnamed;

import android.view.View;

import com.ralrania.wodui.activity.EquimentModelWifiActivity;

public class EquimentModelWifiConnectGuideCancelListener implements View.OnClickListener {
    /**
     * Owner of the guideDialog field, read on each click.
     */
    final EquimentModelWifiActivity activity;

    public EquimentModelWifiConnectGuideCancelListener(EquimentModelWifiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Closes the guide and moves to the second one without setting guide_eq_scanwifi.
        activity.guideDialog.cancel();
        EquimentModelWifiActivity.showSelectWifiGuide(activity);
    }
}
