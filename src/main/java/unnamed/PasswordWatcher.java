/*
 * Lets EquimentModelWifiActivity recheck its save button after every edit of the watched field;
 * only afterTextChanged acts.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.ralrania.wodui.activity.EquimentModelWifiActivity;

public class PasswordWatcher implements TextWatcher {

    final EquimentModelWifiActivity activity;

    public PasswordWatcher(EquimentModelWifiActivity activity) {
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
        // A static helper taking the activity, called once per change after the new text is in
        // place.
        EquimentModelWifiActivity.refreshSaveButton(activity);
    }
}
