/*
 * Rechecks PersonInfoActivity's commit button after every edit of the watched field; the other two
 * callbacks are empty.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.ralrania.wodui.activity.PersonInfoActivity;

public class PersonInfoTextWatcher implements TextWatcher {

    final PersonInfoActivity activity;

    public PersonInfoTextWatcher(PersonInfoActivity activity) {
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
        // Runs after the change is applied, so the activity sees the new text when it refreshes.
        PersonInfoActivity.refreshCommitButton(activity);
    }
}
