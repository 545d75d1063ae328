/*
 * Handles a click on the sex dialog's undisclosed item: shows the picked text in the TextView and
 * dismisses ViewHelper's held dialog.
 */
package unnamed;

import android.widget.TextView;

final class SecretItemClickListener implements DialogItemClickCallback {

    final TextView view;

    SecretItemClickListener(TextView view) {
        this.view = view;
    }

    @Override
    public void ItemClick(ListLoadDialog listLoadDialog, int index, String item) {
        view.setText(item);
        ViewHelper.dialog.dismissDialog();
    }
}
