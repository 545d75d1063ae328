/*
 * Load-more callback for ChejianAddActivity that advances pageNo and then fetches that page.
 */
package unnamed;

import com.ralrania.wodui.activity.ChejianAddActivity;

public class ChejianLoadMoreListener implements LoadListener {
    final ChejianAddActivity activity;

    public ChejianLoadMoreListener(ChejianAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoad() {
        // Increment comes first, e.g. pageNo 1 becomes 2 and page 2 is fetched.
        activity.pageNo++;
        ChejianAddActivity.accessFetchEmployesPage(activity);
    }
}
