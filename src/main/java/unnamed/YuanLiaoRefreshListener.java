/*
 * Paging callbacks. Refresh resets the page number to 1 before fetching, while load-more advances
 * it first, so each fetchPage call reads the number set just before it.
 */
package unnamed;

import com.ralrania.wodui.activity.YuanLiaoActivity;

public class YuanLiaoRefreshListener implements OnRefreshLoadListener {
    final YuanLiaoActivity activity;

    public YuanLiaoRefreshListener(YuanLiaoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        YuanLiaoActivity.setPageNo(activity, 1);
        YuanLiaoActivity.fetchPage(activity);
    }

    @Override
    public void onLoadMore() {
        YuanLiaoActivity.nextPageNo(activity);
        YuanLiaoActivity.fetchPage(activity);
    }
}
