/*
 * Closes the given dialog, then opens the phone dialer with the second entry of the phone array
 * filled in, started from the forget-password activity.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.ralrania.wodui.activity.ForgetPwdActivity;

public class ForgetPwdCallClickListener implements View.OnClickListener {

    final ForgetPwdActivity activity;
    final ContentDialog dialog;
    final String[] phones;

    public ForgetPwdCallClickListener(ForgetPwdActivity activity, ContentDialog dialog, String[] phones) {
        this.activity = activity;
        this.dialog = dialog;
        this.phones = phones;
    }

    @Override
    public void onClick(View v) {
        dialog.dismissDialog();
        Intent intent = new Intent(Intent.ACTION_DIAL);
        // Only index 1 is read, so the array needs at least two entries. ACTION_DIAL fills in the
        // number but leaves placing the call to the user.
        intent.setData(Uri.parse("tel:" + phones[1]));
        activity.startActivity(intent);
    }
}
