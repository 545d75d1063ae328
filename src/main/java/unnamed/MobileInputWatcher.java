/*
 * Watches the phone number field in ForgetPwdActivity and switches the background of tvGetValid
 * depending on whether the text is an 11-character number that StringUtils.isMobile accepts.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.ralrania.wodui.activity.ForgetPwdActivity;

public class MobileInputWatcher implements TextWatcher {

    final ForgetPwdActivity activity;

    public MobileInputWatcher(ForgetPwdActivity activity) {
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
        // The length check runs first, so isMobile only sees 11-character input. A valid number
        // also refreshes the commit button; other text, for example 10 digits, just gets the
        // second background.
        if(s.toString().length() == 11 && StringUtils.isMobile(s.toString())) {
            activity.tvGetValid.setBackgroundResource(2131165401);
            ForgetPwdActivity.refreshCommitButton(activity);
            return;
        }
        activity.tvGetValid.setBackgroundResource(2131165404);
    }
}
