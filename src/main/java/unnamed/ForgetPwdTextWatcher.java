/*
 * Text watcher on the forget-password screen that asks the activity to re-evaluate its commit
 * button after every edit.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.ralrania.wodui.activity.ForgetPwdActivity;

public class ForgetPwdTextWatcher implements TextWatcher {

    final ForgetPwdActivity activity;

    public ForgetPwdTextWatcher(ForgetPwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Runs once the edit is applied, so the activity sees the new text; the before and
        // on-change hooks stay empty.
        ForgetPwdActivity.refreshCommitButton(activity);
    }
}
