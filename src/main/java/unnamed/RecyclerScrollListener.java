/*
 * Tracks and snaps the main fragment's bottom list. It shares currentPosition, targetPosition and
 * scrolling with the fragment, and TouchListener also resets scrolling.
 */
package unnamed;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.ralrania.wodui.fragments.MainFragment;

public class RecyclerScrollListener extends RecyclerView.OnScrollListener {

    final MainFragment fragment;

    public RecyclerScrollListener(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        LinearLayoutManager llm = (LinearLayoutManager) fragment.bottomRecycle.getLayoutManager();
        // Takes the midpoint of the visible range with integer division; for example, first 2 and
        // last 5 give 3.
        fragment.currentPosition = (int) Math.ceil(
                (llm.findFirstVisibleItemPosition() + llm.findLastVisibleItemPosition()) / 2);

        fragment.updateArrows();

        // Only while scrolling is false is the target reset to one before the centre; for example,
        // centre 3 gives target 2.
        if (!fragment.scrolling) {

            fragment.targetPosition = fragment.currentPosition - 1;
        }
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        if (fragment.chartDataList == null) return;

        fragment.bottomAdapter.setPositon(fragment.currentPosition);
        // Snaps to the target once the list goes idle, and only with more than three chart items.
        // With exactly three, the list stays where it stopped.
        if (!fragment.scrolling && newState == RecyclerView.SCROLL_STATE_IDLE
                && 3 < fragment.chartDataList.size()) {
            fragment.scrollToItem(fragment.bottomRecycle, fragment.targetPosition);
        }
    }
}
