/*
 * Asks for confirmation before an employee delete: a ContentDialog shows activity.employesName,
 * its confirm button goes to EmployeesDeleteConfirmClickListener, which sends the delete, and its
 * cancel button goes to EmployeesDeleteCancelClickListener, which only closes it.
 */
package unnamed;

import com.ralrania.wodui.R;
import com.ralrania.wodui.activity.EmployeesAddActivity;

public class EmployeesDeleteClickListener implements OnClickCallback {
    final EmployeesAddActivity activity;

    public EmployeesDeleteClickListener(EmployeesAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick() {
        //确认框
        ContentDialog cancelDialog = new ContentDialog(activity.activity,R.style.custom_dialog);
        cancelDialog.setTitle("是否确认删除 "+activity.employesName);
        // Both button listeners get this same dialog instance, so either one can dismiss it.
        cancelDialog.setConfirm("确定",new EmployeesDeleteConfirmClickListener(this,cancelDialog));
        cancelDialog.setCancel("取消",new EmployeesDeleteCancelClickListener(this,cancelDialog));
        cancelDialog.showDialog();
    }
}
