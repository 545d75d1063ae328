/*
 * Confirm button of the employee delete dialog: it closes the dialog, then asks EmployeeApi to
 * delete using activity.employesId as read at click time.
 */
package unnamed;

import android.view.View;

class EmployeesDeleteConfirmClickListener implements View.OnClickListener {

    final EmployeesDeleteClickListener outer;
    final ContentDialog dialog;

    EmployeesDeleteConfirmClickListener(EmployeesDeleteClickListener employeesDeleteClickListener, ContentDialog cancelDialog) {
        outer = employeesDeleteClickListener;
        dialog = cancelDialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismissDialog();
        EmployeeApi.deleteEmployes(outer.activity.employesId);
    }
}
