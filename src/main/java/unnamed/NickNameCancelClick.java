/*
 * Button listener that holds only the fragment and dismisses through it on each tap.
 */
package unnamed;

import android.view.View;

import com.ralrania.wodui.fragments.MainFragment;

/**
 * Closes the fragment's current dialog.
 */
public class NickNameCancelClick implements View.OnClickListener {

    final MainFragment fragment;

    public NickNameCancelClick(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // The field is read at click time, so this acts on whatever dialog the fragment holds
        // then.
        fragment.dialog.dismissDialog();
    }
}
