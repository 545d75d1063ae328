/*
 * Applies a position chosen in a list dialog to the activity's selected Equipment. The user-define
 * entry opens a custom name input; any other entry becomes the device name and is sent through
 * EquipmentApi.setName as a Position index.
 */
package unnamed;

import com.ralrania.wodui.activity.EquipmentActivity;
import com.ralrania.wodui.enums.Position;

public class PositionSelectListener implements DialogItemClickCallback {
    final EquipmentActivity activity;
    final ListLoadDialog dialog;

    public PositionSelectListener(EquipmentActivity activity, ListLoadDialog dialog) {
        this.activity=activity;
        this.dialog=dialog;
    }

    @Override
    public void ItemClick(ListLoadDialog listLoadDialog, int position, String name) {
        // The match is made on the label text, not the position, so the label must equal
        // Position.UserDefine's name exactly.
        if(Position.UserDefine.getName().equals(name)){
            //弹出自定义位置输入框
            EquipmentActivity.showCustomInputDialogFor(activity);
        }else{
            //设置名称为位置
            EquipmentActivity.setEquipmentName(activity,name);
            // A preset position sends its index with an empty name, while RenameConfirmListener
            // sends -1 with a typed name.
            EquipmentApi.setName(EquipmentActivity.getEquipment(activity).getMacAddress(), Position.getPlaceByName(name).getIndex(), "");
        }
        // Both branches dismiss the dialog stored at construction, not the listLoadDialog
        // argument.
        dialog.dismissDialog();
    }

}
