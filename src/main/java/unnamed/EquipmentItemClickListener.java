/*
 * Handles taps on child rows of EquipmentActivity's grouped list. Both callbacks fetch the
 * EquipmentGroupBean at groupPosition and branch on its type: type 1 groups hold EquipmentAp
 * items, other groups hold Equipment items. The chosen item is stored in the activity before a
 * dialog opens, because the dialog handlers read it back with getEquipmentAp or getEquipment.
 */
package unnamed;

import android.util.Log;
import android.view.Gravity;

import com.ralrania.wodui.activity.EquipmentActivity;
import com.ralrania.wodui.bean.Equipment;
import com.ralrania.wodui.bean.EquipmentAp;
import com.ralrania.wodui.bean.EquipmentGroupBean;
import com.ralrania.wodui.enums.EquipmentType;

public class EquipmentItemClickListener implements EquipmentActionCallback {

    final EquipmentActivity activity;

    public EquipmentItemClickListener(EquipmentActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onMineClick(int groupPosition, int childPosition) {
        Log.e(activity.localClassName,"onMineClick："+groupPosition+"-"+childPosition);
        // groupPosition must be valid for the group list and childPosition for that group's list;
        // otherwise get throws.
        EquipmentGroupBean parentItem = (EquipmentGroupBean) EquipmentActivity.getGroupList(activity).get(groupPosition);
        if(parentItem.getType()==1){
            //ap设备，设置当前选中ap，弹窗
            EquipmentActivity.setEquipmentAp(activity,(EquipmentAp) ((EquipmentGroupBean)EquipmentActivity.getGroupList(activity).get(groupPosition)).getList().get(childPosition));
            EquipmentActivity.showBindDialogFor(activity,true);
        }else{
            // Type 4 stores no selection and only shows a TipDialog whose confirm button dismisses
            // it, so no unbind request can start from this tap.
            if(parentItem.getType()==4){
                //项目进行中，不能解绑，只提示
                TipDialog tipDialog = new TipDialog(activity.activity, 2131689972);
                tipDialog.addTitle("项目正在进行中，无法解绑！");
                tipDialog.setContent("项目结束后自动解绑",activity.getResources().getColor(2131034281),Gravity.CENTER);
                tipDialog.setConfirmListener(new DismissDialogConfirmListener(this));
                tipDialog.showDialog();
            }else{
                //其他设备，设置当前选中设备，弹窗
                EquipmentActivity.setEquipment(activity,(Equipment) parentItem.getList().get(childPosition));
                EquipmentActivity.showBindDialogFor(activity, false);
            }
        }
    }

    @Override
    public void onChangeNameClick(int groupPosition, int childPosition) {
        EquipmentGroupBean parentItem = (EquipmentGroupBean) EquipmentActivity.getGroupList(activity).get(groupPosition);
        //ap无法修改位置
        if(parentItem.getType()==1){
            // Type 1 opens nothing. Every other type, including 4, stores the child and opens the
            // position dialog.
            return;
        }else {
            //其他设备，设置当前选中设备，弹窗
            EquipmentActivity.setEquipment(activity,(Equipment) parentItem.getList().get(childPosition));
            // The flag is false only for HumitureSensor devices and true for every other type.
            EquipmentActivity.showPositionDialogFor(activity,EquipmentActivity.getEquipment(activity).getApparatusType() != EquipmentType.HumitureSensor);
        }
    }
}
