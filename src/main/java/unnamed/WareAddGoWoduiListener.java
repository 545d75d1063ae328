/*
 * Dialog button in the ware editor: it closes the activity's dialog, then starts WoduiActivity
 * from the activity's context field. The editor itself stays open.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.ralrania.wodui.activity.WareAddActivity;
import com.ralrania.wodui.activity.WoduiActivity;

public class WareAddGoWoduiListener implements View.OnClickListener {
    final WareAddActivity activity;

    public WareAddGoWoduiListener(WareAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.dialog.dismissDialog();
        activity.startActivity(new Intent(activity.activity, WoduiActivity.class));
    }
}
