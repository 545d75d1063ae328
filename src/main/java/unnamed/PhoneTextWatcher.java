/*
 * Keeps the login form in step with the phone field. After every edit it shows or hides the clear
 * icon, then has the activity recompute the login button state.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.ralrania.wodui.activity.LoginActivity;

public class PhoneTextWatcher implements TextWatcher {

    final LoginActivity activity;

    public PhoneTextWatcher(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /**
     * INVISIBLE, not GONE, keeps the icon's space, so the field does not shift as text appears or
     * is cleared.
     */
    @Override
    public void afterTextChanged(Editable s) {
        // The clear icon shows only while there is something to clear.
        activity.imName.setVisibility(s.length() > 0 ? View.VISIBLE : View.INVISIBLE);
        activity.refreshLoginButton();
    }
}
