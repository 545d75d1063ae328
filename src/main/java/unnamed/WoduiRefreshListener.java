package unnamed;

import com.ralrania.wodui.activity.WoduiActivity;

public class WoduiRefreshListener implements OnRefreshListener {
    final WoduiActivity activity;

    public WoduiRefreshListener(WoduiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        // refreshComplete is called as soon as loadWoduiPageOn returns.
        WoduiActivity.loadWoduiPageOn(activity);
        activity.wodui.refreshComplete();
    }

    @Override
    public void onLoadMore() {
        // The page number advances before loading, so the load asks for the following page.
        activity.pageNo++;
        WoduiActivity.loadWoduiPageOn(activity);
    }
}
