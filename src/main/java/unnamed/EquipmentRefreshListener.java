/*
 * Pull-to-refresh hooks for the equipment list: refresh reloads equipment through the activity,
 * and load-more at once ends the loading state without fetching anything.
 */
package unnamed;

import com.ralrania.wodui.activity.EquipmentActivity;

public class EquipmentRefreshListener implements OnRefreshLoadListener {
    final EquipmentActivity activity;

    public EquipmentRefreshListener(EquipmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        EquipmentActivity.refreshEquipment(activity);
    }

    @Override
    public void onLoadMore() {
        activity.equipmentRv.loadMoreComplete();
    }
}
