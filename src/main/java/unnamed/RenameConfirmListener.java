/*
 * Accepts a custom name from the input dialog and applies it to the selected Equipment, both
 * locally and through EquipmentApi.setName with index -1.
 */
package unnamed;

import com.ralrania.wodui.activity.EquipmentActivity;

public class RenameConfirmListener implements InputDialogListener {
    final EquipmentActivity activity;

    public RenameConfirmListener(EquipmentActivity activity) {
        this.activity=activity;
    }

    @Override
    public void setClick(InputDialog dialog, String name) {
        // Empty input leaves the dialog open and sends nothing.
        if(StringUtils.isNotEmpty(name)){
            EquipmentActivity.setEquipmentName(activity,name);
            EquipmentApi.setName(EquipmentActivity.getEquipment(activity).getMacAddress(), -1, name);
            dialog.dismissDialog();
        }
    }
}
