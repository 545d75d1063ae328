/*
 * Confirm handler for a login-screen tip dialog; confirming only dismisses the dialog.
 */
package unnamed;

import com.ralrania.wodui.activity.LoginActivity;

public class LoginDialogConfirmListener implements ConfirmCallback {

    final LoginActivity activity;

    public LoginDialogConfirmListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void cfClick(TipDialog dialog) {
        dialog.dismiss();
    }
}
