/*
 * Cancel button of MainFragment's guide overlay.
 */
package unnamed;

import android.view.View;

import com.ralrania.wodui.fragments.MainFragment;

/**
 * Closes the guide without saving the seen flag.
 */
public class GuideCancelClick implements View.OnClickListener {

    final MainFragment fragment;

    public GuideCancelClick(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // cancel rather than dismiss, so a cancel listener set on the overlay also runs.
        fragment.guideOverlay.cancel();
    }
}
