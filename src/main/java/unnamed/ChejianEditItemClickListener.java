/*
 * Bridges a list's item-click callback to the activity's editor, passing the row through
 * unchanged.
 */
package unnamed;

import com.ralrania.wodui.activity.ChejianActivity;

public class ChejianEditItemClickListener implements OnItemClickListener {
    /**
     * The activity whose editor is opened on each item tap.
     */
    final ChejianActivity activity;

    public ChejianEditItemClickListener(ChejianActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onItemClick(int position) {
        // Passes the tapped row's position to the editor; the add button passes -1 instead.
        ChejianActivity.openEditor(activity,position);
    }
}
