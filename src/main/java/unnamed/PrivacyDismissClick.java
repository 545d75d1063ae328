/*
 * Closes the privacy dialog without recording consent. The user's flag stays set, so
 * PrivacyCheckTask would show the dialog again on its next run.
 */
package unnamed;

import android.view.View;

import com.ralrania.wodui.fragments.MainFragment;

public class PrivacyDismissClick implements View.OnClickListener {

    final MainFragment fragment;
    final ContentDialog dialog;

    public PrivacyDismissClick(MainFragment fragment, ContentDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismissDialog();
    }
}
