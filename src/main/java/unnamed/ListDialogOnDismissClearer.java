/*
 * On dismiss, clears ViewHelper's shared dialog field so the next request builds a new one.
 */
package unnamed;

import android.content.DialogInterface;

final class ListDialogOnDismissClearer implements DialogInterface.OnDismissListener {

    ListDialogOnDismissClearer() {
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        ViewHelper.dialog = null;
    }
}
