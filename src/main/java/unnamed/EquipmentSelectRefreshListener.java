/*
 * Refresh and load-more hooks for the selection list that fetch nothing; each one at once marks
 * its operation complete, so the list leaves that state.
 */
package unnamed;

import com.ralrania.wodui.activity.EquipmentSelectActivity;

public class EquipmentSelectRefreshListener implements OnRefreshLoadListener{

    final EquipmentSelectActivity activity;

    public EquipmentSelectRefreshListener(EquipmentSelectActivity activity) {
        this.activity=activity;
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
