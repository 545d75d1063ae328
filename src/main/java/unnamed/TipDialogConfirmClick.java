package unnamed;

import android.view.View;

/**
 * Confirm handler for TipDialog. It dismisses first, then calls the optional callback.
 */
class TipDialogConfirmClick implements View.OnClickListener {

    final TipDialog dialog;

    TipDialogConfirmClick(TipDialog dialog) {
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
