/*
 * Add action for the ware list: it opens the editor through triggerOpenEditor with -1, where an
 * item click passes the row index instead.
 */
package unnamed;

import com.ralrania.wodui.activity.WareActivity;

public class WareActivityAddClickListener implements OnClickCallback {
    final WareActivity activity;

    public WareActivityAddClickListener(WareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick() {
        WareActivity.triggerOpenEditor(activity, -1);
    }
}
