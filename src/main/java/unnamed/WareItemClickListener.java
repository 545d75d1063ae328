package unnamed;

import com.ralrania.wodui.activity.WareActivity;

public class WareItemClickListener implements ItemClickListener {
    final WareActivity activity;

    public WareItemClickListener(WareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int index) {
        // Passes the tapped row index. The add button passes -1 instead.
        WareActivity.openEditorAt(activity, index);
    }
}
