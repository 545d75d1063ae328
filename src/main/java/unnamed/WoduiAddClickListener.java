/*
 * Add action on the wodui list: it starts WoduiAddOrUpActivity for a result with request code 101
 * and sets the boolean extra "from" to true. No "woduiBean" extra is sent, unlike item clicks.
 */
package unnamed;

import android.content.Intent;

import com.ralrania.wodui.activity.WoduiActivity;
import com.ralrania.wodui.activity.WoduiAddOrUpActivity;

public class WoduiAddClickListener implements OnClickCallback {
    final WoduiActivity activity;

    public WoduiAddClickListener(WoduiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick() {
        Intent intent = new Intent(activity.activity, WoduiAddOrUpActivity.class);
        intent.putExtra("from", true);
        activity.startActivityForResult(intent, 101);
    }
}
