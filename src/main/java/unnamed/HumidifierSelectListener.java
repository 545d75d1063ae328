/*
 * Sets a device to the HumidifierSwitch type after a pick in a list dialog. A stored mac adds a
 * device under that type; otherwise the type of the activity's selected Equipment is changed.
 */
package unnamed;

import com.ralrania.wodui.activity.EquipmentActivity;
import com.ralrania.wodui.enums.EquipmentType;

public  class HumidifierSelectListener implements DialogItemClickCallback {

    final EquipmentActivity activity;
    final String mac;
    final String name;

    public HumidifierSelectListener(EquipmentActivity activity, String mac, String name) {
        this.activity = activity;
        this.mac = mac;
        this.name = name;
    }

    @Override
    public void ItemClick(ListLoadDialog dialog, int position, String name) {
        dialog.dismissDialog();
        // A non-empty stored mac takes the add path with the stored name; the clicked position and
        // label are ignored in both branches.
        if(StringUtils.isNotEmpty(mac)){
            EquipmentApi.addEquipments(mac, this.name, EquipmentType.HumidifierSwitch);
        }else{
            EquipmentApi.setEquipmentType(EquipmentActivity.getEquipment(activity).getMacAddress(), EquipmentType.HumidifierSwitch);
        }
    }
}
