/*
 * Cancel button of the status prompt built by WoduiStatusItemClickListener: it reaches the
 * activity through that parent and only closes the dialog.
 */
package unnamed;

import android.view.View;

class WoduiStatusCancelListener implements View.OnClickListener {
    final WoduiStatusItemClickListener parent;

    WoduiStatusCancelListener(WoduiStatusItemClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View v) {
        parent.activity.dialog.dismissDialog();
    }
}
