/*
 * On click, closes the content dialog and then asks WoduiApi to end the project with the current
 * bean's id. This is the reverse order of the delete handler.
 */
package unnamed;

import android.view.View;

import com.ralrania.wodui.activity.WoduiAddOrUpActivity;

public class EndWoduiClickListener implements View.OnClickListener {
    final WoduiAddOrUpActivity activity;

    public EndWoduiClickListener(WoduiAddOrUpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        WoduiAddOrUpActivity.getContentDialog(activity).dismissDialog();
        WoduiApi.endWodui(WoduiAddOrUpActivity.getWoduiBean(activity).getId());
    }
}
