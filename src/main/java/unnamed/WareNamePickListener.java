/*
 * Applies a choice from the name list dialog: it closes the dialog, stores the id of the woduiList
 * entry at the same position in the ware, and shows the row's text.
 */
package unnamed;

import com.ralrania.wodui.activity.WareAddActivity;

public class WareNamePickListener implements DialogItemClickCallback {
    final WareAddActivity activity;

    public WareNamePickListener(WareAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void ItemClick(ListLoadDialog v, int position, String name) {
        v.dismissDialog();
        // The dialog's position indexes woduiList directly, so the rows must follow that list's
        // order.
        WareAddActivity.getWare(activity).setWoduiId(activity.woduiList.get(position).getId());
        activity.wareName.setText(name);
    }
}
