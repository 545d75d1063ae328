/*
 * Applies a pick from the Chejian list dialog to FanduiTimeActivity and reloads its paged list
 * from page 1.
 */
package unnamed;

import com.ralrania.wodui.activity.FanduiTimeActivity;

public class ChejianSelectListener implements DialogItemClickCallback {

    final FanduiTimeActivity activity;

    public ChejianSelectListener(FanduiTimeActivity activity) {
        this.activity=activity;
    }

    @Override
    public void ItemClick(ListLoadDialog listLoadDialog, int position, String name) {
        FanduiTimeActivity.setChejian(activity,FanduiTimeActivity.getChejianList(activity).get(position));
        //重置pageno
        FanduiTimeActivity.setPageNo(activity,1);
        FanduiTimeActivity.loadPageList(activity);
        listLoadDialog.dismissDialog();
    }
}
