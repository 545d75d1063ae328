/*
 * Confirm button of the delete dialog: it closes the dialog, then asks ChejianApi to delete using
 * activity.chejianId as read at click time, not when the dialog was built.
 */
package unnamed;

import android.view.View;

class ChejianDeleteConfirmClickListener implements View.OnClickListener {

    final ChejianDeleteClickListener outer;
    final ContentDialog dialog;

    ChejianDeleteConfirmClickListener(ChejianDeleteClickListener chejianDeleteClickListener, ContentDialog cancelDialog) {
        outer = chejianDeleteClickListener;
        dialog = cancelDialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismissDialog();
        ChejianApi.deleteChejian(outer.activity.chejianId);
    }
}
