/*
 * Watches the register phone field. After each edit it swaps the code button's background between
 * the active and grey drawables, then asks RegisterActivity to recheck the commit button.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.ralrania.wodui.R;
import com.ralrania.wodui.activity.RegisterActivity;

public class RegisterPhoneTextWatcher implements TextWatcher {

    final RegisterActivity activity;

    public RegisterPhoneTextWatcher(RegisterActivity activity) {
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
        // A valid number lights up the code button; the commit button is rechecked either way.
        if (s.toString().length() == 11 && StringUtils.checkPhoneNum(activity, s.toString())) {
            // 13812345678 passes both checks. 1381234567 (ten digits) and 12812345678 (second
            // digit 2) get the grey drawable.
            activity.tvGetValid.setBackgroundResource(R.drawable.br_getcode);
        } else {
            activity.tvGetValid.setBackgroundResource(R.drawable.br_getcode_gray);
        }
        RegisterActivity.refreshCommitButton(activity);
    }
}
