/*
 * Confirm handler: it dismisses the input dialog, then passes the dialog and its current text to
 * the item listener if one is set.
 */
package unnamed;

import android.view.View;

class InputDialogConfirmClick implements View.OnClickListener {

    final InputDialog dialog;

    InputDialogConfirmClick(InputDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismissDialog();
        if (dialog.itemClickListener != null) {
            dialog.itemClickListener.setClick(dialog,dialog.inputEdit.getText().toString());
        }
    }
}
