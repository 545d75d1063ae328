/*
 * Click listener that dismisses whatever dialog MainFragment holds in its dialog field.
 */
package unnamed;

import android.view.View;

import com.ralrania.wodui.fragments.MainFragment;

/**
 * Closes the fragment's current dialog.
 */
public class FanduiCancelClick implements View.OnClickListener {

    final MainFragment fragment;

    public FanduiCancelClick(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Reads the field on each click, so a replaced dialog is the one closed.
        fragment.dialog.dismissDialog();
    }
}
