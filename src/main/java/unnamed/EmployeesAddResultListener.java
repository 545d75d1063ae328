/*
 * Confirm callback of a TipDialog on EmployeesAddActivity: it passes the activity's resultCode to
 * setResult and then finishes the screen.
 */
package unnamed;

import com.ralrania.wodui.activity.EmployeesAddActivity;

public class EmployeesAddResultListener implements ConfirmCallback {
    final EmployeesAddActivity activity;

    public EmployeesAddResultListener(EmployeesAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void cfClick(TipDialog dialog) {
        this.activity.setResult(activity.resultCode);
        this.activity.finish();
    }
}
