/*
 * Feeds the state of QiehuanActivity's card list back to the activity. Every scroll frame records
 * the centre position and refreshes the bottom buttons. Each scroll-state change pushes that
 * position to the adapter, and when the list goes idle with more than three chart beans it scrolls
 * to the stored target. All of this state lives in the activity and is reached through its static
 * accessors.
 */
package unnamed;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.ralrania.wodui.activity.QiehuanActivity;

/**
 * Tracks the centred card and, after a scroll the user made, snaps the list when it comes to
 * rest (as RecyclerScrollListener does on the home screen).
 */
public class UserScrollListener extends RecyclerView.OnScrollListener {
    final QiehuanActivity activity;

    public UserScrollListener(QiehuanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        LinearLayoutManager llm = (LinearLayoutManager) recyclerView.getLayoutManager();
        // Midpoint of the visible range, rounded down: first 2 and last 5 give 3, and a scroll the
        // user made then sets the target to 2.
        int centre = (llm.findFirstVisibleItemPosition() + llm.findLastVisibleItemPosition()) / 2;
        QiehuanActivity.setScrollPosition(activity, centre);
        QiehuanActivity.callUpdateBottomButtons(activity);
        // Only a scroll the user started moves the target: the card before the centre.
        if (!QiehuanActivity.isScrollingToItem(activity)) {
            QiehuanActivity.setTargetPosition(activity, centre - 1);
        }
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        QiehuanActivity.getAdapter(activity).setPositon(QiehuanActivity.getScrollPosition(activity));
        if (!QiehuanActivity.isScrollingToItem(activity) && newState == RecyclerView.SCROLL_STATE_IDLE
                && QiehuanActivity.getChartBeans(activity).size() > 3) {
            QiehuanActivity.callScrollToItem(activity, recyclerView, QiehuanActivity.getTargetPosition(activity));
        }
    }
}
