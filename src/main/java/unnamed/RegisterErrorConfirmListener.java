/*
 * Confirm callback for a TipDialog on the register screen. Tapping confirm only dismisses the
 * dialog.
 */
package unnamed;

import com.ralrania.wodui.activity.RegisterActivity;

public class RegisterErrorConfirmListener implements ConfirmCallback {

    final RegisterActivity activity;

    public RegisterErrorConfirmListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void cfClick(TipDialog dialog) {
        dialog.dismiss();
    }
}
