package unnamed;

import android.content.DialogInterface;

class EmployeesStockRightDismissListener implements DialogInterface.OnDismissListener {

    final EmployeesStockRightClickListener outer;
    EmployeesStockRightDismissListener(EmployeesStockRightClickListener employeesStockRightClickListener) {
        outer = employeesStockRightClickListener;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        // Any dismissal of the tip sends the grant request as well, whether or not confirm was
        // pressed.
        EmployeeApi.setEmployesQuanxian(outer.activity.selectedEmployes.getId(),true);
    }
}
