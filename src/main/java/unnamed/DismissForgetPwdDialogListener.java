/*
 * Confirm callback for ForgetPwdActivity's tip dialogs that closes the dialog passed in, using its
 * dismiss method.
 */
package unnamed;

import com.ralrania.wodui.activity.ForgetPwdActivity;

public class DismissForgetPwdDialogListener implements ConfirmCallback {
    final ForgetPwdActivity activity;

    public DismissForgetPwdDialogListener(ForgetPwdActivity activity) {
            this.activity = activity;
        }

    @Override
    public void cfClick(TipDialog dialog) {
        dialog.dismiss();
    }
}
