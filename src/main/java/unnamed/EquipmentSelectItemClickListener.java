/*
 * Row-tap callback for EquipmentSelectActivity that only writes the group and child positions to
 * the error log, tagged with the activity's class name; no selection changes.
 */
package unnamed;

import android.util.Log;

import com.ralrania.wodui.activity.EquipmentSelectActivity;

public class EquipmentSelectItemClickListener implements EquipmentSelectionCallback {
    final EquipmentSelectActivity activity;

    public EquipmentSelectItemClickListener(EquipmentSelectActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onItemClick(int groupPosition, int childPosition) {
        Log.e(activity.localClassName,"点击："+groupPosition+"-"+childPosition);
    }
}
