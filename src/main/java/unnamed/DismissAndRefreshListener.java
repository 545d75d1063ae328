/*
 * Closes the activity's confirm dialog, then starts a new scan through
 * EquipmentActivity.startScanFor.
 */
package unnamed;

import android.view.View;

import com.ralrania.wodui.activity.EquipmentActivity;

public class DismissAndRefreshListener implements View.OnClickListener {

    final EquipmentActivity activity;

    public DismissAndRefreshListener(EquipmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.confirmDialog.dismissDialog();
        EquipmentActivity.startScanFor(activity);
    }
}
