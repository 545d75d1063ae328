/*
 * Click handler for EquipmentActivity's confirm dialog. It sends an add or delete request for the
 * activity's selected EquipmentAp or Equipment through EquipmentApi, then closes the dialog.
 */
package unnamed;

import android.view.View;

import com.ralrania.wodui.activity.EquipmentActivity;

public class AddOrDeleteClickListener implements View.OnClickListener {
    final EquipmentActivity activity;
    /**
     * True reads the activity's current EquipmentAp (gateway mac and name), false its current
     * Equipment (mac and name); that selection must be set before the click.
     */
    final boolean isAp;
    /**
     * Handed unchanged to the API as its first argument, so the same class serves both the add and
     * the delete action.
     */
    final boolean add;

    public AddOrDeleteClickListener(EquipmentActivity activity, boolean isAp, boolean add) {
        this.activity = activity;
        this.isAp = isAp;
        this.add = add;
    }

    @Override
    public void onClick(View v) {
        if(isAp){
            EquipmentApi.addOrDeleteAp(
                    add,
                    EquipmentActivity.getEquipmentAp(activity).getGatewayMac(),
                    EquipmentActivity.getEquipmentAp(activity).getName());
        }else{
            EquipmentApi.addOrDeleteEquipment(
                    add,
                    EquipmentActivity.getEquipment(activity).getMacAddress(),
                    EquipmentActivity.getEquipment(activity).getName());
        }
        activity.confirmDialog.dismissDialog();
    }
}
