package unnamed;

import com.ralrania.wodui.activity.WareActivity;

public class WareRefreshListener implements OnRefreshListener {
    final WareActivity activity;

    public WareRefreshListener(WareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        WareActivity.reloadWarePage(activity);
        // refreshComplete is called as soon as reloadWarePage returns.
        activity.xRecyclerView.refreshComplete();
    }

    @Override
    public void onLoadMore() {
        // The page number advances before the reload, so the reload asks for the following page.
        WareActivity.nextPageNo(activity);
        WareActivity.reloadWarePage(activity);
    }
}
