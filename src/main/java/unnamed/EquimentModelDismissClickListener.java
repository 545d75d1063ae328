package unnamed;

import android.view.View;

import com.ralrania.wodui.activity.EquimentModelActivity;

/**
 * Dialog button on EquimentModelActivity that only dismisses activity.dialog, with no other state
 * change.
 */
public class EquimentModelDismissClickListener implements View.OnClickListener {
    final EquimentModelActivity activity;
    public EquimentModelDismissClickListener(EquimentModelActivity activity){
        this.activity = activity;
    }
    @Override
    public void onClick(View view) {
        activity.dialog.dismissDialog();
    }
}
