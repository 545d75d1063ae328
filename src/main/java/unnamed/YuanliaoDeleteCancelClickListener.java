/*
 * Package-private cancel handler, built with the YuanliaoDeleteClickListener that raised the
 * delete dialog and with that dialog. onClick uses only the dialog and ignores the tapped view.
 */
package unnamed;

import android.view.View;

class YuanliaoDeleteCancelClickListener implements View.OnClickListener {
    final YuanliaoDeleteClickListener parent;
    final ContentDialog dialog;

    YuanliaoDeleteCancelClickListener(YuanliaoDeleteClickListener parent, ContentDialog dialog) {
        this.parent = parent;
        this.dialog = dialog;

    }

    @Override
    public void onClick(View v) {
        // Cancel only closes the dialog. No request is sent and editingBean is untouched.
        dialog.dismissDialog();
    }
}
