/*
 * Opens the editor for a tapped wodui row. It records that row's entry as selectedWodui, then
 * starts WoduiAddOrUpActivity for a result with request code 101, passing the entry under
 * "woduiBean". The index must be valid for woduiList.
 */
package unnamed;

import android.content.Intent;

import com.ralrania.wodui.activity.WoduiActivity;
import com.ralrania.wodui.activity.WoduiAddOrUpActivity;

public class WoduiItemClickListener implements OnItemClickListener {
    final WoduiActivity activity;

    public WoduiItemClickListener(WoduiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int index) {
        activity.selectedWodui = activity.woduiList.get(index);
        Intent intent = new Intent(activity.activity, WoduiAddOrUpActivity.class);
        intent.putExtra("woduiBean", activity.selectedWodui);
        activity.startActivityForResult(intent, 101);
    }
}
