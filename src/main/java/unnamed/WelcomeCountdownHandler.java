/*
 * Runs the welcome screen countdown on the handler's thread. Each message updates the skip label
 * and lowers the remaining time by one. At each page boundary it either turns the pager or, once
 * time runs out, ends the countdown.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.ralrania.wodui.activity.WelcomeActivity;

public class WelcomeCountdownHandler extends Handler {
    final WelcomeActivity activity;

    public WelcomeCountdownHandler(WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        activity.tv_jump.setText("跳过(" + WelcomeActivity.getRemainTime(activity) + "s)");
        WelcomeActivity.decrementRemainTime(activity);
        // Example with 6 remaining and a page duration of 3: the label shows 6 and the count drops
        // to 5. When the count reaches 3, the pager turns. At 0, the timer is cancelled and the
        // presenter is bound instead.
        if (WelcomeActivity.getRemainTime(activity) % WelcomeActivity.getPageDuration(activity) == 0) {
            if (WelcomeActivity.getRemainTime(activity) <= 0) {
                WelcomeActivity.callCancelTimer(activity);
                WelcomeActivity.callBindPresenter(activity);
                return;
            }
            activity.currentPage++;
            activity.viewPager.setCurrentItem(activity.currentPage);
            // The skip label becomes visible only after the pager has left its first page.
            if (activity.currentPage > 0) {
                activity.tv_jump.setVisibility(View.VISIBLE);
            }
        }
    }
}
