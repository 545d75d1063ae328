/*
 * Click handler that closes the menu dialog of a WoduiAddOrUpActivity, reaching the dialog through
 * the activity's static getContentDialog accessor.
 */
package unnamed;

import android.view.View;

import com.ralrania.wodui.activity.WoduiAddOrUpActivity;

public class EndWoduiCancelClickListener implements View.OnClickListener {
    /**
     * Activity whose dialog this button closes.
     */
    final WoduiAddOrUpActivity activity;

    public EndWoduiCancelClickListener(WoduiAddOrUpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Closes the menu dialog through its dismissDialog wrapper and takes no other action.
        WoduiAddOrUpActivity.getContentDialog(activity).dismissDialog();
    }
}
