/*
 * Dismisses the fragment's current dialog, then shows the guide overlay in its place.
 */
package unnamed;

import android.view.View;

import com.ralrania.wodui.fragments.MainFragment;

public class MainDismissClick implements View.OnClickListener {

    final MainFragment fragment;

    public MainDismissClick(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.dialog.dismissDialog();
        fragment.showGuideOverlay();
    }
}
