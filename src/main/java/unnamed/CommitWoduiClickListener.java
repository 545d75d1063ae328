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
        // Hands the whole submit to the activity's commitWodui. This listener keeps no state of
        // its own.
        WoduiAddOrUpActivity.commitWodui(activity);
    }
}
