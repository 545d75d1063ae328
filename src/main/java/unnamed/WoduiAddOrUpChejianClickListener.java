/*
 * Dialog button in the wodui editor: it closes the content dialog, then starts ChejianAddActivity
 * for a result with request code 101, passing 2396 under the "resultCode" extra. Because the
 * dismiss comes first, the dialog is closed before the new screen opens.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.ralrania.wodui.activity.ChejianAddActivity;
import com.ralrania.wodui.activity.WoduiAddOrUpActivity;

public class WoduiAddOrUpChejianClickListener implements View.OnClickListener {
    final WoduiAddOrUpActivity activity;

    public WoduiAddOrUpChejianClickListener(WoduiAddOrUpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        WoduiAddOrUpActivity.getContentDialog(activity).dismissDialog();
        Intent intent = new Intent(activity.activity, ChejianAddActivity.class);
        intent.putExtra("resultCode", 2396);
        activity.startActivityForResult(intent, 101);
    }
}
