/*
 * Confirm button of the status prompt: it closes the dialog, then acts on the selectedWodui that
 * was stored when the prompt opened.
 */
package unnamed;

import android.view.View;

class WoduiStatusConfirmListener implements View.OnClickListener {
    final WoduiStatusItemClickListener parent;

    WoduiStatusConfirmListener(WoduiStatusItemClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View v) {
        parent.activity.dialog.dismissDialog();
        // Status 0 starts the wodui and passes the whole entry. Any other status ends it by id;
        // the opener only shows this prompt for a status of 1 or less.
        if (parent.activity.selectedWodui.getStatus() == 0) {
            WoduiApi.startWodui(parent.activity.selectedWodui);
        } else {
            WoduiApi.endWodui(parent.activity.selectedWodui.getId());
        }
    }
}
