/*
 * Opens a prompt to start or end the wodui at the tapped row. It stores the row's entry as
 * selectedWodui, which the confirm listener reads later, and returns without a prompt when the
 * status is above 1.
 */
package unnamed;

import com.ralrania.wodui.activity.WoduiActivity;

public class WoduiStatusItemClickListener implements WoduiClickCallback {
    final WoduiActivity activity;

    public WoduiStatusItemClickListener(WoduiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(int index) {
        activity.selectedWodui = activity.woduiList.get(index);
        if (activity.selectedWodui.getStatus() > 1) {
            return;
        }
        // The dialog is created once and then reused. Its cancel button, title and confirm button
        // are set again on every open, so it never shows the previous row's title.
        if (activity.dialog == null) {
            activity.dialog = new ContentDialog(activity.activity, 2131689972);
        }
        activity.dialog.setCancel("取消", new WoduiStatusCancelListener(this));
        activity.dialog.setTitle(activity.selectedWodui.getStatus()==0?"是否开始进行渥堆?":"是否结束渥堆?");
        activity.dialog.setConfirm("确定", new WoduiStatusConfirmListener(this));
        activity.dialog.showDialog();
    }
}
