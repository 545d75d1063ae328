/*
 * Handles a tap on an employee's stock right in EmployeesActivity by opening one of two dialogs,
 * chosen by isStockRight. The listeners behind those dialogs read activity.selectedEmployes to get
 * the id they send to EmployeeApi.setEmployesQuanxian.
 */
package unnamed;

import com.ralrania.wodui.R;
import com.ralrania.wodui.activity.EmployeesActivity;
import com.ralrania.wodui.bean.EmployesBean;

public class EmployeesStockRightClickListener implements EmployeeClickListener {
    final EmployeesActivity activity;

    public EmployeesStockRightClickListener(EmployeesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(EmployesBean employesBean) {
        // Must come before either dialog opens: the confirm and password listeners read this field
        // when clicked, so a later tap on another employee changes their target.
        activity.selectedEmployes = employesBean;
        // Right on: confirm before revoking. Right off: a tip says the stock password equals the
        // login password, and its confirm sends the grant request.
        if (employesBean.isStockRight()) {
            //确认框
            ContentDialog cancelDialog = new ContentDialog(activity.activity, R.style.custom_dialog);
            // Asks whether to turn the right off.
            cancelDialog.setTitle("是否关闭翻堆权限?");
            cancelDialog.setConfirm("确定", new EmployeesStockRightConfirmClickListener(this, cancelDialog));
            cancelDialog.setCancel("取消", new EmployeesStockRightCancelClickListener(this, cancelDialog));
            cancelDialog.showDialog();
        } else {
            TipDialog tipDialog = new TipDialog(activity.activity, R.style.custom_dialog);
            tipDialog.addTitle("翻堆密码与登录密码相同！");
            tipDialog.setConfirmListener(new EmployeesStockRightPasswordListener(this));
            tipDialog.showDialog();
        }
    }
}
