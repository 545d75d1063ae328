/*
 * Dismisses the activity's content dialog when clicked. It reads the dialog through the activity's
 * static accessor on each click rather than keeping its own reference.
 */
package unnamed;

import android.view.View;

import com.ralrania.wodui.activity.WoduiAddOrUpActivity;

public class DismissWoduiDialogClickListener implements View.OnClickListener {
    final WoduiAddOrUpActivity activity;

    public DismissWoduiDialogClickListener(WoduiAddOrUpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        WoduiAddOrUpActivity.getContentDialog(activity).dismissDialog();
    }
}
