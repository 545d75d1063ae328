/*
 * Confirm button of the connect Wi-Fi guide: it records the guide as accepted, closes it, and
 * opens the select-Wi-Fi guide through the activity's static helper.
 */
package unnamed;

import android.view.View;

import com.ralrania.wodui.activity.EquimentModelWifiActivity;

public class EquimentModelWifiConnectGuideConfirmListener implements View.OnClickListener {
    final EquimentModelWifiActivity activity;

    public EquimentModelWifiConnectGuideConfirmListener(EquimentModelWifiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Persists guide_eq_scanwifi before closing. The cancel path skips this flag but still
        // shows the second guide.
        SpUtils.setData("guide_eq_scanwifi",true);
        // guideDialog is read at click time, so the activity must have set it before this button
        // can fire.
        activity.guideDialog.cancel();
        EquimentModelWifiActivity.showSelectWifiGuide(activity);
    }
}
