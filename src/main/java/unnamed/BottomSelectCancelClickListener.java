/*
 * Default cancel-button listener for BottomSelectDialog; a click closes the dialog through
 * dismissDialog.
 */
package unnamed;

import android.view.View;

class BottomSelectCancelClickListener implements View.OnClickListener {
    final BottomSelectDialog dialog;

    BottomSelectCancelClickListener(BottomSelectDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismissDialog();
    }
}
