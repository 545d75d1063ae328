/*
 * Confirm button of a call prompt on the register screen: it closes the prompt and hands a phone
 * number to the dialer.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.ralrania.wodui.activity.RegisterActivity;

public class CallConfirmListener implements View.OnClickListener {

    final RegisterActivity activity;
    final ContentDialog dialog;
    /**
     * Only phones[1] is dialled, so the array needs at least two entries.
     */
    final String[] phones;

    public CallConfirmListener(RegisterActivity activity, ContentDialog dialog, String[] phones) {
        this.activity = activity;
        this.dialog = dialog;
        this.phones = phones;
    }

    @Override
    public void onClick(View v) {
        // Opens the dialer with the number filled in; the user places the call.
        dialog.dismissDialog();
        Intent intent = new Intent(Intent.ACTION_DIAL);
        // ACTION_DIAL needs no call permission, unlike ACTION_CALL.
        intent.setData(Uri.parse("tel:" + phones[1]));
        // Started from the activity context, so no NEW_TASK flag is needed.
        activity.startActivity(intent);
    }
}
