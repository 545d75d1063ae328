/*
 * Dispatches clicks on views inside an employee row by view id: delete_bt opens the editor for the
 * row given by parent, tv_stock_equip only writes a log entry, and any other id does nothing.
 */
package unnamed;

import android.util.Log;
import android.view.View;

import com.ralrania.wodui.R;
import com.ralrania.wodui.activity.EmployeesActivity;

public class EmployeesSubViewClickListener implements SubViewClickListener {
    final EmployeesActivity activity;

    public EmployeesSubViewClickListener(EmployeesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubViewClick(View v, int parent) {
        switch (v.getId()) {
            case R.id.delete_bt:
                // parent is passed straight through as the row to edit.
                EmployeesActivity.accessOpenEmployesEditor(activity, parent);
                break;
            case R.id.tv_stock_equip:
                Log.e(activity.localClassName, "权限编辑");
                break;
        }
    }
}
