/*
 * Recomputes the register screen's commit button whenever the agreement box is ticked or cleared.
 */
package unnamed;

import android.widget.CompoundButton;

import com.ralrania.wodui.activity.RegisterActivity;

public class AgreementCheckListener implements CompoundButton.OnCheckedChangeListener {

    final RegisterActivity activity;

    public AgreementCheckListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // isChecked is not passed on, so the refresh works from the activity alone.
        RegisterActivity.refreshCommitButton(activity);
    }
}
