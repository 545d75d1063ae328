/*
 * Dismisses the activity's picker dialog when clicked. The accessor is called on every click, so
 * the handler follows whichever picker the activity holds at that moment.
 */
package unnamed;

import android.view.View;

import com.ralrania.wodui.activity.WoduiAddOrUpActivity;

public class DismissPickerDialogClickListener implements View.OnClickListener {
    final WoduiAddOrUpActivity activity;

    public DismissPickerDialogClickListener(WoduiAddOrUpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        WoduiAddOrUpActivity.getPickerDialog(activity).dismissDialog();
    }
}
