/*
 * Stores true under the guide_eq_scan_code key through SpUtils, then cancels the GuideOverlay
 * passed in, recording that the scan-code guide was acknowledged.
 */
package unnamed;

import android.view.View;

import com.ralrania.wodui.activity.EquipmentActivity;

public class ScanCodeGuideClickListener implements View.OnClickListener{
    final EquipmentActivity activity;
    final GuideOverlay dialog;

    public ScanCodeGuideClickListener(EquipmentActivity activity, GuideOverlay dialog) {
        this.activity=activity;
        this.dialog=dialog;
    }

    @Override
    public void onClick(View v) {
        SpUtils.setData("guide_eq_scan_code",true);
        dialog.cancel();
    }
}
