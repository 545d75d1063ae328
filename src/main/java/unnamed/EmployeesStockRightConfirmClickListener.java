/*
 * Confirm button of the revoke dialog: it closes the dialog, then sends setEmployesQuanxian with
 * false for the employee currently held in selectedEmployes.
 */
package unnamed;

import android.view.View;

class EmployeesStockRightConfirmClickListener implements View.OnClickListener {

    final EmployeesStockRightClickListener outer;
    final ContentDialog dialog;

    EmployeesStockRightConfirmClickListener(EmployeesStockRightClickListener employeesStockRightClickListener, ContentDialog cancelDialog) {
        outer = employeesStockRightClickListener;
        dialog = cancelDialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismissDialog();
        EmployeeApi.setEmployesQuanxian(outer.activity.selectedEmployes.getId(),false);
    }
}
