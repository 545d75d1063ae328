/*
 * Cancel button of the revoke dialog from EmployeesStockRightClickListener; a click only dismisses
 * that dialog, so the employee keeps the right.
 */
package unnamed;

import android.view.View;

class EmployeesStockRightCancelClickListener implements View.OnClickListener {

    final EmployeesStockRightClickListener outer;
    final ContentDialog dialog;

    EmployeesStockRightCancelClickListener(EmployeesStockRightClickListener employeesStockRightClickListener, ContentDialog cancelDialog) {
        outer = employeesStockRightClickListener;
        dialog = cancelDialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismissDialog();
    }
}
