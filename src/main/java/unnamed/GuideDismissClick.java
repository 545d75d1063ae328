/*
 * Stores guide_add_wodui as true in preferences, then cancels the fragment's guide overlay; the
 * flag is written before the overlay closes.
 */
package unnamed;

import android.view.View;

import com.ralrania.wodui.fragments.MainFragment;

public class GuideDismissClick implements View.OnClickListener {

    final MainFragment fragment;

    public GuideDismissClick(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        SpUtils.setData("guide_add_wodui", true);

        fragment.guideOverlay.cancel();
    }
}
