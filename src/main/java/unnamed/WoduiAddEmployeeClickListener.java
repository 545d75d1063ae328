/*
 * Confirm handler for a ContentDialog raised from WoduiAddOrUpActivity. On any tap it closes the
 * dialog and then calls startEmployeesAdd, passing the activity in explicitly because that method
 * is static.
 */
package unnamed;

import android.view.View;

import com.ralrania.wodui.activity.WoduiAddOrUpActivity;

public class WoduiAddEmployeeClickListener implements View.OnClickListener {
    final WoduiAddOrUpActivity activity;
    final ContentDialog dialog;

    public WoduiAddEmployeeClickListener(WoduiAddOrUpActivity activity, ContentDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The dialog closes before the employee add screen opens.
        dialog.dismissDialog();
        WoduiAddOrUpActivity.startEmployeesAdd(activity);
    }
}
