/*
 * Routes a click on any view to the activity's right-click callback, read at click time.
 */
package unnamed;

import android.view.View;

import com.ralrania.wodui.extend.BaseActivity;

/**
 * Calls the same right-click callback as ActivityRightClick.
 */
public class ActivityRightTextClick implements View.OnClickListener {

    final BaseActivity activity;

    public ActivityRightTextClick(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The callback may be set after this listener is built; with none set, the click does
        // nothing.
        if (activity.rightClickListener != null) {
            activity.rightClickListener.onClick();
        }
    }
}
