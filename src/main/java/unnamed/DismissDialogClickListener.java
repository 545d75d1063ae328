/*
 * Closes the activity's picker dialog on click. The dialog is fetched through the static accessor
 * at click time, so the handler acts on whatever the accessor returns then.
 */
package unnamed;

import android.view.View;

import com.ralrania.wodui.activity.WoduiAddOrUpActivity;

public class DismissDialogClickListener implements View.OnClickListener {
    final WoduiAddOrUpActivity activity;

    public DismissDialogClickListener(WoduiAddOrUpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        WoduiAddOrUpActivity.getPickerDialog(activity).dismissDialog();
    }
}
