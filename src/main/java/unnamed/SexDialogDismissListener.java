/*
 * Resets ViewHelper's shared dialog to null on dismiss, so showSexDialog rebuilds it next time.
 */
package unnamed;

import android.content.DialogInterface;

final class SexDialogDismissListener implements DialogInterface.OnDismissListener {

    SexDialogDismissListener() {
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        ViewHelper.dialog = null;
    }
}
