/*
 * Applies a pick from the Wodui list dialog: the chosen WoduiBean sets the title, its id becomes
 * the activity's current Wodui id, and the Fandui data is reloaded.
 */
package unnamed;

import com.ralrania.wodui.activity.FanduiTimeActivity;
import com.ralrania.wodui.bean.WoduiBean;

public  class WoduiSelectListener implements DialogItemClickCallback {

    final FanduiTimeActivity activity;

    public WoduiSelectListener(FanduiTimeActivity activity) {
        this.activity=activity;
    }

    @Override
    public void ItemClick(ListLoadDialog listLoadDialog, int position, String name) {
        WoduiBean woduiBean = FanduiTimeActivity.getPageList(activity).get(position);
        // The workshop name and the name are joined by a dash, so workshop A with name B shows as
        // A-B.
        activity.titleView.setText(woduiBean.getWorkshopName() + "-" + woduiBean.getName());
        FanduiTimeActivity.setWoduiId(activity,woduiBean.getId());
        FanduiTimeActivity.loadFanduiData(activity);
        listLoadDialog.dismissDialog();
    }
}
