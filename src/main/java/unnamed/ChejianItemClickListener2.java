package unnamed;

import com.ralrania.wodui.activity.ChejianActivity;

public class ChejianItemClickListener2 implements OnItemClickListener {
    final ChejianActivity activity;

    public ChejianItemClickListener2(ChejianActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onItemClick(int position) {
        // Passes the tapped row's position to the editor; the reset button passes -1 instead.
        ChejianActivity.openEditor(activity,position);
    }
}
