/*
 * Callback that ListLoadDialog's scroll listener calls when the last row of the list is visible.
 */
package unnamed;

public interface LoadListener {
    /**
     * 加载更多时的监听事件
     */
    void onLoad();
}
