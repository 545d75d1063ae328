/*
 * Exit confirmation handler: it dismisses the given dialog first, then calls popAllActivity on the
 * shared activity utilities.
 */
package unnamed;

import android.view.View;

import com.ralrania.wodui.fragments.MainFragment;

public class ExitClick implements View.OnClickListener {

    final MainFragment fragment;
    final ContentDialog dialog;

    public ExitClick(MainFragment fragment, ContentDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismissDialog();
        AppUtils.getActivityUtils().popAllActivity();
    }
}
