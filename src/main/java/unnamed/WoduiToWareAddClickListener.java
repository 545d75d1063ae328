/*
 * Dialog button on the wodui list: it closes the shared dialog and starts WareAddActivity, passing
 * the selected wodui's id as "wareId" and its name as "wareName". It reads selectedWodui, which a
 * row tap stores, and the list activity stays open.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.ralrania.wodui.activity.WareAddActivity;
import com.ralrania.wodui.activity.WoduiActivity;

public class WoduiToWareAddClickListener implements View.OnClickListener {
    final WoduiActivity activity;

    public WoduiToWareAddClickListener(WoduiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.dialog.dismissDialog();
        Intent intent = new Intent(activity.activity, WareAddActivity.class);
        intent.putExtra("wareId", activity.selectedWodui.getId());
        intent.putExtra("wareName", activity.selectedWodui.getName());
        activity.startActivity(intent);
    }
}
