/*
 * List-dialog callback on ChejianAddActivity: whichever row is picked, it closes the
 * ListLoadDialog and starts EmployeesAddActivity with plain startActivity, so no result comes
 * back.
 */
package unnamed;

import android.content.Intent;

import com.ralrania.wodui.activity.ChejianAddActivity;
import com.ralrania.wodui.activity.EmployeesAddActivity;

public class ChejianAddEmployeeItemListener implements DialogItemClickCallback {
    final ChejianAddActivity activity;

    public ChejianAddEmployeeItemListener(ChejianAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void ItemClick(ListLoadDialog dialog, int i, String s) {
        dialog.dismissDialog();
        Intent intent = new Intent(activity.activity, EmployeesAddActivity.class);
        this.activity.startActivity(intent);
    }
}
