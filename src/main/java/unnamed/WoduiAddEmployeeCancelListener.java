/*
 * Cancel handler for a ContentDialog raised from WoduiAddOrUpActivity. It is built with that
 * activity and that dialog, and onClick ignores which view was tapped.
 */
package unnamed;

import android.view.View;

import com.ralrania.wodui.activity.WoduiAddOrUpActivity;

public class WoduiAddEmployeeCancelListener implements View.OnClickListener {
    final WoduiAddOrUpActivity activity;
    final ContentDialog dialog;

    public WoduiAddEmployeeCancelListener(WoduiAddOrUpActivity activity, ContentDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Cancel action: only closes the dialog and changes no activity state.
        dialog.dismissDialog();
    }
}
