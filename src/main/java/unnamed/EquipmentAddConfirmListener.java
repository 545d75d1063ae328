/*
 * Confirms adding a scanned device: it sends the scan result to EquipmentApi.addEquipments with no
 * type, then closes the confirm dialog.
 */
package unnamed;

import android.view.View;

import com.ralrania.wodui.activity.EquipmentActivity;

public class EquipmentAddConfirmListener  implements View.OnClickListener{

    final EquipmentActivity activity;

    public EquipmentAddConfirmListener(EquipmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // getScanParts must hold at least two elements: index 1 goes in as the mac and index 0 as
        // the name.
        EquipmentApi.addEquipments(
                EquipmentActivity.getScanParts(activity)[1],
                EquipmentActivity.getScanParts(activity)[0],
                null);
        activity.confirmDialog.dismissDialog();
    }
}
