/*
 * Requests more rows for ListLoadDialog when a scroll-state change happens while the last row is
 * visible.
 */
package unnamed;

import android.widget.AbsListView;

class LoadMoreScrollListener implements AbsListView.OnScrollListener {
    final ListLoadDialog dialog;

    LoadMoreScrollListener(ListLoadDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

        // Example: with 10 items the test is lastVisible > 8, so it fires only while index 9 is on
        // screen, and once per state change.
        if (dialog.enableLoad && dialog.listView.getLastVisiblePosition() > dialog.adapter.getCount() - 2&&dialog.loadListener!=null) {
                dialog.loadListener.onLoad();
        }

    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

    }
}
