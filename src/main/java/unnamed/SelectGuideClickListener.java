/*
 * Stores true under the guide_eq_select key through SpUtils, then cancels the GuideOverlay passed
 * in, recording that the selection guide was acknowledged.
 */
package unnamed;

import android.view.View;

import com.ralrania.wodui.activity.EquipmentSelectActivity;

public class SelectGuideClickListener implements View.OnClickListener {
    final EquipmentSelectActivity activity;
    final GuideOverlay dialog;
    public SelectGuideClickListener(EquipmentSelectActivity activity, GuideOverlay overlay) {
        this.activity=activity;
        this.dialog=overlay;
    }

    @Override
    public void onClick(View v) {
        SpUtils.setData("guide_eq_select", true);
        dialog.cancel();
    }
}
