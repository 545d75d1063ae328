/*
 * Closes whichever confirm dialog the equipment activity holds when the button is clicked.
 */
package unnamed;

import android.view.View;

import com.ralrania.wodui.activity.EquipmentActivity;

public class BindSuccessCancelClickListener implements View.OnClickListener {
    /**
     * The dialog is read through this activity on each click rather than stored here.
     */
    final EquipmentActivity activity;

    public BindSuccessCancelClickListener(EquipmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Only closes the confirm dialog; no request is sent.
        activity.confirmDialog.dismissDialog();
    }
}
