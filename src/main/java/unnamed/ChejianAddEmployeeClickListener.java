/*
 * Confirm button of a ContentDialog on ChejianAddActivity: it closes the dialog, then opens
 * EmployeesAddActivity for a result so the activity hears back when that screen finishes.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.ralrania.wodui.activity.ChejianAddActivity;
import com.ralrania.wodui.activity.EmployeesAddActivity;

public class ChejianAddEmployeeClickListener implements View.OnClickListener {
    final ChejianAddActivity activity;
    final ContentDialog dialog;

    public ChejianAddEmployeeClickListener(ChejianAddActivity activity, ContentDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismissDialog();
        Intent intent = new Intent(activity.activity, EmployeesAddActivity.class);
        // 132 goes out both as the "resultCode" extra and as the request code;
        // EmployeesAddResultListener later hands that activity's resultCode field to setResult.
        intent.putExtra("resultCode", 132);
        this.activity.startActivityForResult(intent, 132);
    }
}
