/*
 * Opens the editor for the tapped row by passing its position to openEditor. The add handler
 * passes -1 instead, so both handlers share one entry point.
 */
package unnamed;

import com.ralrania.wodui.activity.YuanLiaoActivity;

public class YuanLiaoItemClickListener implements OnItemClickListener {
    final YuanLiaoActivity activity;

    public YuanLiaoItemClickListener(YuanLiaoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position) {
        YuanLiaoActivity.openEditor(activity, position);
    }
}
