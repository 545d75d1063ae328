/*
 * Opens the editor through YuanLiaoActivity.openEditor with -1, a value no list position can take.
 * The item handler passes a real position instead.
 */
package unnamed;

import com.ralrania.wodui.activity.YuanLiaoActivity;

public class YuanLiaoAddClickListener implements OnClickCallback {
    final YuanLiaoActivity activity;

    public YuanLiaoAddClickListener(YuanLiaoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick() {
        YuanLiaoActivity.openEditor(activity, -1);
    }
}
