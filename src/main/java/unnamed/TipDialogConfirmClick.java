package unnamed;

import android.view.View;

/**
 * Confirm handler for Dialog2. It dismisses first, then calls the optional callback.
 */
class TipDialogConfirmClick implements View.OnClickListener {

    final Dialog2 dialog;

    TipDialogConfirmClick(Dialog2 dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismissDialog();
        if (dialog.confirmListener != null) {
            dialog.confirmListener.cfClick(dialog);
        }
    }
}
