/*
 * Cancel button handler bound to one EditDialog.
 */
package unnamed;

import android.view.View;

/**
 * Cancel handler for EditDialog. It closes the dialog and never calls the confirm callback.
 */
class EditDialogCancelClick implements View.OnClickListener {

    final EditDialog dialog;

    EditDialogCancelClick(EditDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Closes through the dialog's own method; any typed text is left unread.
        dialog.dismissDialog();
    }
}
