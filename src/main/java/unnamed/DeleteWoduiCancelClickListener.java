/*
 * Closes the add-or-update screen's content dialog when clicked, sending nothing.
 */
package unnamed;

import android.view.View;

import com.ralrania.wodui.activity.WoduiAddOrUpActivity;

public class DeleteWoduiCancelClickListener implements View.OnClickListener {
    /**
     * The dialog is looked up through the activity on each click, so it is whatever content dialog
     * the activity holds then.
     */
    final WoduiAddOrUpActivity activity;

    public DeleteWoduiCancelClickListener(WoduiAddOrUpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Calls dismiss directly, not the dismissDialog wrapper the other menu listeners use.
        WoduiAddOrUpActivity.getContentDialog(activity).dismiss();
    }
}
