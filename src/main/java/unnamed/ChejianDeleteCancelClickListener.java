/*
 * Cancel button of the delete confirmation built by ChejianDeleteClickListener; a click just
 * dismisses that dialog, so no delete request is sent.
 */
package unnamed;

import android.view.View;

class ChejianDeleteCancelClickListener implements View.OnClickListener {

    final ChejianDeleteClickListener outer;
    final ContentDialog dialog;

    ChejianDeleteCancelClickListener(ChejianDeleteClickListener chejianDeleteClickListener, ContentDialog cancelDialog) {
        outer = chejianDeleteClickListener;
        dialog = cancelDialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismissDialog();
    }
}
