/*
 * Dialog button in the ware editor: it only closes the activity's dialog field and leaves the ware
 * unchanged.
 */
package unnamed;

import android.view.View;

import com.ralrania.wodui.activity.WareAddActivity;

public class WareAddDismissListener implements View.OnClickListener {
    final WareAddActivity activity;

    public WareAddDismissListener(WareAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.dialog.dismissDialog();
    }
}
