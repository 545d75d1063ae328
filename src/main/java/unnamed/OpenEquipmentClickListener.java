/*
 * Closes the content dialog and starts EquipmentActivity for a result. The reply reaches the edit
 * screen tagged with request code 2395.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.ralrania.wodui.activity.EquipmentActivity;
import com.ralrania.wodui.activity.WoduiAddOrUpActivity;

public class OpenEquipmentClickListener implements View.OnClickListener {
    final WoduiAddOrUpActivity activity;

    public OpenEquipmentClickListener(WoduiAddOrUpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        WoduiAddOrUpActivity.getContentDialog(activity).dismissDialog();
        Intent intent = new Intent(activity.activity, EquipmentActivity.class);
        activity.startActivityForResult(intent, 2395);
    }
}
