/*
 * Confirm button handler holding one EditDialog, whose listener and input view it reads at click
 * time.
 */
package unnamed;

import android.view.View;

/**
 * Confirm handler for EditDialog. It dismisses the dialog first and then passes the typed text to
 * the confirm callback.
 */
class EditDialogConfirmClick implements View.OnClickListener {

    final EditDialog dialog;

    EditDialogConfirmClick(EditDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The text is read after dismissal, so dismissDialog must leave the input's contents in
        // place.
        dialog.dismissDialog();
        // The callback is optional. Without one, confirming only closes the dialog.
        if (dialog.confirmListener != null) {
            // The text is passed as typed: untrimmed, and possibly empty.
            dialog.confirmListener.onClick(dialog.inputView.getText().toString());
        }
    }
}
