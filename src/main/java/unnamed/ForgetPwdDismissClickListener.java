/*
 * Click handler whose only effect is closing the dialog it was built with.
 */
package unnamed;

import android.view.View;

import com.ralrania.wodui.activity.ForgetPwdActivity;

public class ForgetPwdDismissClickListener implements View.OnClickListener {

    final ForgetPwdActivity activity;
    final ContentDialog dialog;

    public ForgetPwdDismissClickListener(ForgetPwdActivity activity, ContentDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismissDialog();
    }
}
