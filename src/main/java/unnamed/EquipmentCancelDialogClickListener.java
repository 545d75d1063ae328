/*
 * Click handler that cancels the GuideOverlay it was built with; unlike the guide handlers, it
 * writes nothing to SpUtils.
 */
package unnamed;

import android.view.View;

import com.ralrania.wodui.activity.EquipmentActivity;

public class EquipmentCancelDialogClickListener implements View.OnClickListener {
        final EquipmentActivity activity;
        final GuideOverlay dialog;

        public EquipmentCancelDialogClickListener(EquipmentActivity activity, GuideOverlay dialog) {
        this.activity=activity;
        this.dialog=dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.cancel();
    }
}
