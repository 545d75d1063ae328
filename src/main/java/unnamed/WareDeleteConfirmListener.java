/*
 * Confirm button of the delete prompt: it dismisses the editor's dialog first, then passes the
 * ware held by WareAddActivity to WareService.deleteWare.
 */
package unnamed;

import android.view.View;

import com.ralrania.wodui.activity.WareAddActivity;

public class WareDeleteConfirmListener implements View.OnClickListener {
    final WareAddActivity activity;

    public WareDeleteConfirmListener(WareAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.dialog.dismissDialog();
        WareService.deleteWare(WareAddActivity.getWare(activity));
    }
}
