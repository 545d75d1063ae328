/*
 * Cancel button for the ware editor's dialog: it only calls dismissDialog on the activity's dialog
 * field and changes nothing else.
 */
package unnamed;

import android.view.View;

import com.ralrania.wodui.activity.WareAddActivity;

public class WareDialogDismissListener implements View.OnClickListener {
    final WareAddActivity activity;

    public WareDialogDismissListener(WareAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.dialog.dismissDialog();
    }
}
