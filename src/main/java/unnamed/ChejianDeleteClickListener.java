/*
 * Asks for confirmation before a delete: a ContentDialog shows activity.chejianName, its confirm
 * button goes to ChejianDeleteConfirmClickListener, which sends the delete, and its cancel button
 * goes to ChejianDeleteCancelClickListener, which only closes it.
 */
package unnamed;

import com.ralrania.wodui.R;
import com.ralrania.wodui.activity.ChejianAddActivity;

public class ChejianDeleteClickListener implements OnClickCallback {
    final ChejianAddActivity activity;

    public ChejianDeleteClickListener(ChejianAddActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick() {
        //确认框
        ContentDialog cancelDialog = new ContentDialog(activity.activity,R.style.custom_dialog);
        cancelDialog.setTitle("是否确认删除 "+activity.chejianName);
        // Both button listeners get this same dialog instance, so either one can dismiss it.
        cancelDialog.setConfirm("确定",new ChejianDeleteConfirmClickListener(this,cancelDialog));
        cancelDialog.setCancel("取消",new ChejianDeleteCancelClickListener(this,cancelDialog));
        cancelDialog.showDialog();
    }
}
