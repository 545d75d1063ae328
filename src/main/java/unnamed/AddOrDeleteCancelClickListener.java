/*
 * Cancel action for the equipment screen's confirm dialog.
 */
package unnamed;

import android.view.View;

import com.ralrania.wodui.activity.EquipmentActivity;

public  class AddOrDeleteCancelClickListener implements View.OnClickListener {

    /**
     * The dialog is read from this activity at click time, so it is whichever confirm dialog the
     * activity holds then.
     */
    final EquipmentActivity activity;

    public AddOrDeleteCancelClickListener(EquipmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Only closes the confirm dialog; no request is sent.
        activity.confirmDialog.dismissDialog();
    }
}
