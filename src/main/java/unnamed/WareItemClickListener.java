/*
 * Item click in the ware list: it passes the tapped row's index to triggerOpenEditor, whereas the
 * add action passes -1.
 */
package unnamed;

import com.ralrania.wodui.activity.WareActivity;

public class WareItemClickListener implements OnItemClickListener {
    final WareActivity activity;

    public WareItemClickListener(WareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int index) {
        WareActivity.triggerOpenEditor(activity, index);
    }
}
