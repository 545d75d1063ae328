/*
 * Confirm callback for a TipDialog raised by RegisterActivity: confirming only dismisses the
 * dialog it is given and leaves the activity as it is.
 */
package unnamed;

import com.ralrania.wodui.activity.RegisterActivity;

public class VoiceCodeConfirmListener implements ConfirmCallback {

    final RegisterActivity activity;

    public VoiceCodeConfirmListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void cfClick(TipDialog dialog) {
        dialog.dismiss();
    }
}
