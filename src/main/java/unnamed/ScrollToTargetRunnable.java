/*
 * Runnable to be posted after layout. It calls QiehuanActivity's static helpers with the stored
 * activity.
 */
package unnamed;

import com.ralrania.wodui.activity.QiehuanActivity;

/**
 * Scrolls the card strip to its target item once the list is laid out.
 */
public class ScrollToTargetRunnable implements Runnable {
    final QiehuanActivity activity;

    public ScrollToTargetRunnable(QiehuanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // The target position is read when the runnable runs, not when it is posted.
        QiehuanActivity.callScrollToItem(activity, activity.recyclerView, QiehuanActivity.getTargetPosition(activity));
    }
}
