package unnamed;

import android.view.View;

import com.ralrania.wodui.fragments.MainFragment;

/**
 * Opens the exit dialog.
 */
public class ShowCheckClick implements View.OnClickListener {

    final MainFragment fragment;

    public ShowCheckClick(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.showExitDialog();
    }
}
