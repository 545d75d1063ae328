/*
 * Binds the edit screen's commit button. Each click hands the held activity to its static save
 * routine, and nothing is checked here first.
 */
package unnamed;

import android.view.View;

import com.ralrania.wodui.activity.WoduiAddOrUpActivity;

public class CommitWoduiClickListener implements View.OnClickListener {
    final WoduiAddOrUpActivity activity;

    public CommitWoduiClickListener(WoduiAddOrUpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Saves the edited project through the activity's saveWodui.
        WoduiAddOrUpActivity.saveWodui(activity);
    }
}
