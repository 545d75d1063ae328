/*
 * Close-button listener for ListLoadDialog; a click calls dismissDialog, which does nothing when
 * the dialog is hidden.
 */
package unnamed;

import android.view.View;

class DialogDismissClickListener implements View.OnClickListener {
    final ListLoadDialog dialog;

    DialogDismissClickListener(ListLoadDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismissDialog();
    }
}
