package unnamed;

import com.ralrania.wodui.activity.WoduiActivity;

public class WoduiRefreshListener implements OnRefreshLoadListener {
    final WoduiActivity activity;

    public WoduiRefreshListener(WoduiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        // A refresh reloads from page 1; refreshComplete is called as soon as callLoadWoduiPage returns.
        activity.pageNo = 1;
        WoduiActivity.callLoadWoduiPage(activity);
        activity.wodui.refreshComplete();
    }

    @Override
    public void onLoadMore() {
        // The page number advances before loading, so the load asks for the following page.
        activity.pageNo++;
        WoduiActivity.callLoadWoduiPage(activity);
    }
}
