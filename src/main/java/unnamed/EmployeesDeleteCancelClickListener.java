/*
 * Cancel button of the delete confirmation built by EmployeesDeleteClickListener; a click just
 * dismisses that dialog, so no delete request is sent.
 */
package unnamed;

import android.view.View;

class EmployeesDeleteCancelClickListener implements View.OnClickListener {

    final EmployeesDeleteClickListener outer;
    final ContentDialog dialog;

    EmployeesDeleteCancelClickListener(EmployeesDeleteClickListener employeesDeleteClickListener, ContentDialog cancelDialog) {
        outer = employeesDeleteClickListener;
        dialog = cancelDialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismissDialog();
    }
}
