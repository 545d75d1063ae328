/*
 * Handles a tap in the edit screen's workshop picker. It writes the chosen name into woduiChejian,
 * stores the matching workshop id on the activity, then closes the picker.
 */
package unnamed;

import android.content.Intent;

import com.ralrania.wodui.activity.ChejianAddActivity;
import com.ralrania.wodui.activity.WoduiAddOrUpActivity;

public class ChejianItemClickListener implements ItemClickCallback {
    final WoduiAddOrUpActivity activity;

    public ChejianItemClickListener(WoduiAddOrUpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void itemClick(String content, int position) {
        // Only a Leader's list is offset by one. Position 0 opens ChejianAddActivity with request
        // code 101, and position 3 reads getChejianList index 2.
        if (UserDbHelper.getInstance(activity.activity).currentUser.getUserType().equals("Leader")) {
            if (position > 0) {
                activity.woduiChejian.setText(content);
                WoduiAddOrUpActivity.setWorkshopId(activity, WoduiAddOrUpActivity.getChejianList(activity).get(position - 1).getId());
            } else {
                Intent intent = new Intent(activity.activity, ChejianAddActivity.class);
                intent.putExtra("resultCode", 2396);
                activity.startActivityForResult(intent, 101);
            }
        } else {
            // Other users have no leading entry, so the position is the list index itself.
            activity.woduiChejian.setText(content);
            WoduiAddOrUpActivity.setWorkshopId(activity, WoduiAddOrUpActivity.getChejianList(activity).get(position).getId());
        }
        // Runs on both branches, even after the add screen has been started.
        WoduiAddOrUpActivity.getPickerDialog(activity).dismissDialog();
    }
}
