/*
 * Opens the activity's editor from a click that carries no row.
 */
package unnamed;

import com.ralrania.wodui.activity.ChejianActivity;

public class ChejianCreateClickListener implements OnClickCallback {
    /**
     * The activity whose editor opens; the callback holds no other state.
     */
    final ChejianActivity activity;

    public ChejianCreateClickListener(ChejianActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onClick() {
        // -1 is passed in place of a list position; item taps pass the row index.
        ChejianActivity.openEditor(activity,-1);
    }
}
