/*
 * Turns a view click into a call to the activity's onBack, always passing true.
 */
package unnamed;

import android.view.View;

import com.ralrania.wodui.extend.BaseActivity;

public class BaseActivityBackClick implements View.OnClickListener {

    final BaseActivity activity;

    public BaseActivityBackClick(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBack(true);
    }
}
