/*
 * Callbacks fired to refresh the list and to load more items.
 */
package unnamed;

public interface OnRefreshLoadListener {
    void onRefresh();
    void onLoadMore();
}
