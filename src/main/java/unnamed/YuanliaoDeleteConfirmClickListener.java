/*
 * Package-private confirm handler for the delete dialog raised by YuanliaoDeleteClickListener. It
 * closes the dialog, then asks YuanliaoApi to delete by the id of the bean that the parent's
 * activity is editing.
 */
package unnamed;

import android.view.View;

class YuanliaoDeleteConfirmClickListener implements View.OnClickListener {
    final YuanliaoDeleteClickListener parent;
    final ContentDialog dialog;

    YuanliaoDeleteConfirmClickListener(YuanliaoDeleteClickListener parent, ContentDialog dialog) {
        this.parent = parent;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismissDialog();
        // The id is read from editingBean at confirm time, not when the dialog was built.
        YuanliaoApi.deleteYuanliao(parent.activity.editingBean.getId());
    }
}
