/*
 * Closes the activity's content dialog on click. The dialog is looked up through the static
 * accessor at click time, not captured when the listener is built.
 */
package unnamed;

import android.view.View;

import com.ralrania.wodui.activity.WoduiAddOrUpActivity;

public class DismissMenuClickListener implements View.OnClickListener {
    final WoduiAddOrUpActivity activity;

    public DismissMenuClickListener(WoduiAddOrUpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        WoduiAddOrUpActivity.getContentDialog(activity).dismissDialog();
    }
}
