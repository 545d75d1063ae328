/*
 * Item-click callback for WoduiEquipmentActivity that opens LineChartActivity for the activity's
 * woduiBean. The clicked number and a fixed history value of 111 go along as extras.
 */
package unnamed;

import android.content.Intent;

import com.ralrania.wodui.activity.LineChartActivity;
import com.ralrania.wodui.activity.WoduiEquipmentActivity;

public class WoduiEquipmentChartClickListener implements EquipmentItemClickCallback {
    final WoduiEquipmentActivity activity;

    public WoduiEquipmentChartClickListener(WoduiEquipmentActivity activity) {
        this.activity = activity;
    }

    /**
     * The bean's status is read at tap time, so a bean updated after the list was built still
     * decides whether the chart opens.
     */
    @Override
    public void onItemClick(int position, int number) {
        // Opens the chart only when status is above 0, otherwise the tap does nothing.
        if (activity.woduiBean.getStatus() > 0) {
            Intent intent = new Intent(activity.activity, LineChartActivity.class);
            intent.putExtra("woduiBean", activity.woduiBean);
            // The "position" extra carries number, not the adapter position.
            intent.putExtra("position", number);
            intent.putExtra("history", 111);
            activity.startActivity(intent);
        }
    }
}
