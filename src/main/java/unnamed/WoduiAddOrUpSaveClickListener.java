/*
 * Save button of the wodui editor: it hands all the work to the static
 * WoduiAddOrUpActivity.saveWodui with the stored activity.
 */
package unnamed;

import android.view.View;

import com.ralrania.wodui.activity.WoduiAddOrUpActivity;

public class WoduiAddOrUpSaveClickListener implements View.OnClickListener {
    final WoduiAddOrUpActivity activity;

    public WoduiAddOrUpSaveClickListener(WoduiAddOrUpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        WoduiAddOrUpActivity.saveWodui(activity);
    }
}
