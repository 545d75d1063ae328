package unnamed;

import com.ralrania.wodui.activity.WareActivity;

public class WareRefreshListener implements OnRefreshLoadListener {
    final WareActivity activity;

    public WareRefreshListener(WareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        // Like the other lists, a refresh starts again from page 1.
        WareActivity.setPageNo(activity, 1);
        WareActivity.triggerLoadWarePage(activity);
        // refreshComplete is called as soon as triggerLoadWarePage returns.
        activity.xRecyclerView.refreshComplete();
    }

    @Override
    public void onLoadMore() {
        // The page number advances before the reload, so the reload asks for the following page.
        WareActivity.incrementPageNo(activity);
        WareActivity.triggerLoadWarePage(activity);
    }
}
