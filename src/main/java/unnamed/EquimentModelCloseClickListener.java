/*
 * Dialog button on EquimentModelActivity: it calls triggerSwitchClick on the activity, then
 * dismisses the shared activity.dialog.
 */
package unnamed;

import android.view.View;

import com.ralrania.wodui.activity.EquimentModelActivity;

public class EquimentModelCloseClickListener implements View.OnClickListener {
    final EquimentModelActivity activity;
    public EquimentModelCloseClickListener(EquimentModelActivity activity){
        this.activity = activity;
    }
    @Override
    public void onClick(View view) {
        EquimentModelActivity.triggerSwitchClick(activity);
        activity.dialog.dismissDialog();
    }
}
