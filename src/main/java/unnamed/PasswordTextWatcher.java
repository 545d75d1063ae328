/*
 * After each edit of the watched text, updates LoginActivity's imPsw and refreshes the login
 * button; the before and during callbacks do nothing.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.ralrania.wodui.activity.LoginActivity;

public class PasswordTextWatcher implements TextWatcher {

    final LoginActivity activity;

    public PasswordTextWatcher(LoginActivity activity) {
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
        // The visibility toggle shows only while a password is typed.
        activity.imPsw.setVisibility(s.length() > 0 ? View.VISIBLE : View.INVISIBLE);
        // Runs on every change, clearing included, so the button state always follows the current
        // text.
        activity.refreshLoginButton();
    }
}
