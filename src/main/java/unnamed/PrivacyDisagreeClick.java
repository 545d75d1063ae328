/*
 * Click listener that hands the tap to the MainFragment it was built with. The fragment builds and
 * shows the exit dialog itself.
 */
package unnamed;

import android.view.View;

import com.ralrania.wodui.fragments.MainFragment;

/**
 * Opens the exit dialog.
 */
public class PrivacyDisagreeClick implements View.OnClickListener {

    final MainFragment fragment;

    public PrivacyDisagreeClick(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.showExitDialog();
    }
}
