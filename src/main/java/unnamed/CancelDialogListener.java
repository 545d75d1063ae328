/*
 * Closes the given content dialog and does nothing else.
 */
package unnamed;

import android.view.View;

import com.ralrania.wodui.activity.RegisterActivity;

public class CancelDialogListener implements View.OnClickListener {

    final RegisterActivity activity;
    final ContentDialog dialog;

    public CancelDialogListener(RegisterActivity activity, ContentDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // This is the dialog given at construction, so one listener belongs to one dialog.
        dialog.dismissDialog();
    }
}
