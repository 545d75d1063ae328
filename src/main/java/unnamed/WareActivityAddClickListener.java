package unnamed;

import com.ralrania.wodui.activity.WareActivity;

public class WareActivityAddClickListener implements ClickCallback {
    final WareActivity activity;

    public WareActivityAddClickListener(WareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick() {
        // -1 stands for no list row, unlike the row indices that WareItemClickListener passes.
        WareActivity.openEditorAt(activity, -1);
    }
}
