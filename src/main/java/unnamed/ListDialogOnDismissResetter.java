/*
 * Nulls ViewHelper's shared dialog reference when a dialog closes, letting showListDialog open
 * another.
 */
package unnamed;

import android.content.DialogInterface;

final class ListDialogOnDismissResetter implements DialogInterface.OnDismissListener {

    ListDialogOnDismissResetter() {
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        ViewHelper.dialog = null;
    }
}
