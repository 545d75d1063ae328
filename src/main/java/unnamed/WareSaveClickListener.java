/*
 * Action button of the ware editor that branches on the ware's id. A nonzero id, such as 5, calls
 * triggerDelete; an id of 0 calls triggerSave.
 */
package unnamed;

import com.ralrania.wodui.activity.WareAddActivity;

public class WareSaveClickListener implements OnClickCallback {
    final WareAddActivity activity;

    public WareSaveClickListener(WareAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick() {
        if (WareAddActivity.getWare(activity).getId() != 0) {
            WareAddActivity.triggerDelete(activity);
        } else {
            WareAddActivity.triggerSave(activity);
        }
    }
}
