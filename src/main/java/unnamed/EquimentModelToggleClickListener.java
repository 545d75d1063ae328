/*
 * Switch handler that uses a flag to tell user taps apart from code-driven ones before refreshing
 * the model views.
 */
package unnamed;

import android.view.View;

import com.ralrania.wodui.activity.EquimentModelActivity;

public class EquimentModelToggleClickListener implements View.OnClickListener {
    final EquimentModelActivity activity;
    public EquimentModelToggleClickListener(EquimentModelActivity activity){
        this.activity = activity;
    }
    @Override
    public void onClick(View view) {
        // Flag false means the user tapped, so requestSwitch runs.
        if (!EquimentModelActivity.getSwitchFromCode(activity)) {
            EquimentModelActivity.requestSwitch(activity);
        } else {
            // A code-driven change only clears the flag and sends no request; updateModelViews
            // still runs in both cases.
            EquimentModelActivity.setSwitchFromCode(activity,false);
        }
        EquimentModelActivity.updateModelViews(activity);
    }
}
