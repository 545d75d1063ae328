package unnamed;

import android.view.View;

import com.ralrania.wodui.activity.EquipmentActivity;

public  class DismissEquipmentDialogListener implements View.OnClickListener {

    final EquipmentActivity activity;

    public DismissEquipmentDialogListener(EquipmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Only closes the confirm dialog; no request is sent.
        activity.confirmDialog.dismissDialog();
    }
}
