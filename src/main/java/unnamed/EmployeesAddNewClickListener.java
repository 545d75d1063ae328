/*
 * No-argument click callback on the employees screen that opens the employee editor with no row.
 */
package unnamed;

import com.ralrania.wodui.activity.EmployeesActivity;

public class EmployeesAddNewClickListener implements OnClickCallback {
    /**
     * The activity whose editor opens; the callback holds nothing else.
     */
    final EmployeesActivity activity;

    public EmployeesAddNewClickListener(EmployeesActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onClick() {
        // -1 stands in for a list position; editing from a row passes that row's index.
        EmployeesActivity.accessOpenEmployesEditor(activity, -1);
    }
}
