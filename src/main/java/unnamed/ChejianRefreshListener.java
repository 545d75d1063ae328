/*
 * Paging callbacks for ChejianActivity: refresh resets the page number to 1 and reloads, load-more
 * advances it by one and reloads, both through reloadChejianPage.
 */
package unnamed;

import com.ralrania.wodui.activity.ChejianActivity;

public class ChejianRefreshListener implements OnRefreshLoadListener {
    final ChejianActivity activity;

    public ChejianRefreshListener(ChejianActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        ChejianActivity.setPageNo(activity,1);
        ChejianActivity.reloadChejianPage(activity);
    }

    @Override
    public void onLoadMore() {
        ChejianActivity.nextPageNo(activity);
        ChejianActivity.reloadChejianPage(activity);
    }
}
