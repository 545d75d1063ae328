package unnamed;

import com.ralrania.wodui.activity.YuanliaoAddActivity;

public class YuanliaoDeleteClickListener implements OnClickCallback {
    final YuanliaoAddActivity activity;

    public YuanliaoDeleteClickListener(YuanliaoAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick() {
        // Asks for confirmation first. The delete itself only happens in
        // YuanliaoDeleteConfirmClickListener. The title uses editingBean's name at tap time.
        ContentDialog dialog = new ContentDialog(this.activity.activity, 2131689972);
        dialog.setTitle("是否确认删除 " + this.activity.editingBean.getName());
        dialog.setConfirm("确定", new YuanliaoDeleteConfirmClickListener(this, dialog));
        dialog.setCancel("取消", new YuanliaoDeleteCancelClickListener(this, dialog));
        dialog.showDialog();
    }
}
