/*
 * Sets the login activity's fromOutMsg flag each time the watched dialog is dismissed, whatever
 * closed it.
 */
package unnamed;

import android.content.DialogInterface;

import com.ralrania.wodui.activity.LoginActivity;

public class LoginDismissListener implements DialogInterface.OnDismissListener {

    final LoginActivity activity;
    public LoginDismissListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        activity.fromOutMsg = true;
    }
}
