/*
 * Click handler that cancels the GuideOverlay given for EquipmentSelectActivity without storing a
 * guide key, unlike SelectGuideClickListener.
 */
package unnamed;

import android.view.View;

import com.ralrania.wodui.activity.EquipmentSelectActivity;

public class SelectCancelClickListener implements View.OnClickListener{
    final EquipmentSelectActivity activity;
    final GuideOverlay dialog;
    public SelectCancelClickListener(EquipmentSelectActivity activity, GuideOverlay overlay) {
        this.activity=activity;
        this.dialog=overlay;
    }

    @Override
    public void onClick(View v) {
        dialog.cancel();
    }
}
