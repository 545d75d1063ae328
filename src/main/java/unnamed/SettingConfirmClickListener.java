/*
 * Confirm button of the settings dialog: it closes the dialog returned by getDialog, then calls
 * the config manager's outAction with the activity's context and null.
 */
package unnamed;

import android.view.View;

import com.ralrania.wodui.activity.SettingActivity;

public class SettingConfirmClickListener implements View.OnClickListener {
    final SettingActivity activity;

    public SettingConfirmClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        SettingActivity.getDialog(activity).dismissDialog();
        ConfigManager.getInstance().outAction(activity.activity, null);
    }
}
