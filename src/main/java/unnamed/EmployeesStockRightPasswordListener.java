/*
 * Confirm callback of the password tip: it sends setEmployesQuanxian with true for the id of
 * activity.selectedEmployes.
 */
package unnamed;

class EmployeesStockRightPasswordListener implements ConfirmCallback {

    final EmployeesStockRightClickListener outer;

    EmployeesStockRightPasswordListener(EmployeesStockRightClickListener employeesStockRightClickListener) {
        outer = employeesStockRightClickListener;
    }

    @Override
    public void cfClick(TipDialog dialog) {
        EmployeeApi.setEmployesQuanxian(outer.activity.selectedEmployes.getId(),true);
    }
}
