/*
 * Pull-to-refresh and load-more callbacks for the equipment list that load no data. Each one only
 * tells equipmentRv that the operation has finished, so its indicator stops.
 */
package unnamed;

import com.ralrania.wodui.activity.WoduiEquipmentActivity;

public class EquipmentListRefreshListener implements OnRefreshLoadListener {
    final WoduiEquipmentActivity activity;

    public EquipmentListRefreshListener(WoduiEquipmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.equipmentRv.refreshComplete();
    }

    @Override
    public void onLoadMore() {
        activity.equipmentRv.loadMoreComplete();
    }
}
