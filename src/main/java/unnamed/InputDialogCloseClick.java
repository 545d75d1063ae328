/*
 * Close-icon handler that only dismisses the input dialog and never calls its item listener.
 */
package unnamed;

import android.view.View;

class InputDialogCloseClick implements View.OnClickListener {

    final InputDialog dialog;

    InputDialogCloseClick(InputDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismissDialog();
    }
}
