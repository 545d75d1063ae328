/*
 * Cancel button of the settings dialog: it only dismisses the dialog returned by
 * SettingActivity.getDialog and does nothing else.
 */
package unnamed;

import android.view.View;

import com.ralrania.wodui.activity.SettingActivity;

public class SettingDismissClickListener implements View.OnClickListener {
    final SettingActivity activity;

    public SettingDismissClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        SettingActivity.getDialog(activity).dismissDialog();
    }
}
