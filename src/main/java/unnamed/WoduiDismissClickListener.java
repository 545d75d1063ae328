/*
 * Cancel button for the wodui list's dialog field: closing the dialog is its only effect, and
 * selectedWodui is left as it was.
 */
package unnamed;

import android.view.View;

import com.ralrania.wodui.activity.WoduiActivity;

public class WoduiDismissClickListener implements View.OnClickListener {
    final WoduiActivity activity;

    public WoduiDismissClickListener(WoduiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.dialog.dismissDialog();
    }
}
