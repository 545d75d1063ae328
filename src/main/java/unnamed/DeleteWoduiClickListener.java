/*
 * On click, asks WoduiApi to delete the project whose id comes from the activity's current bean,
 * then dismisses the content dialog. The request is issued before the dialog closes.
 */
package unnamed;

import android.view.View;

import com.ralrania.wodui.activity.WoduiAddOrUpActivity;

public class DeleteWoduiClickListener implements View.OnClickListener {
    final WoduiAddOrUpActivity activity;

    public DeleteWoduiClickListener(WoduiAddOrUpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        WoduiApi.deleteWodui(WoduiAddOrUpActivity.getWoduiBean(activity).getId());
        WoduiAddOrUpActivity.getContentDialog(activity).dismiss();
    }
}
