/*
 * Forwards a click to the activity's optional right-click listener. The listener is read on every
 * click, so one set later still applies.
 */
package unnamed;

import android.view.View;

import com.ralrania.wodui.extend.BaseActivity;

public class ActivityRightClick implements View.OnClickListener {

    final BaseActivity activity;

    public ActivityRightClick(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.rightClickListener != null) {
            activity.rightClickListener.onClick();
        }
    }
}
