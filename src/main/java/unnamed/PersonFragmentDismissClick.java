/*
 * Click handler whose only effect is to close the given dialog.
 */
package unnamed;

import android.view.View;

import com.ralrania.wodui.fragments.PersonFragment;

public class PersonFragmentDismissClick implements View.OnClickListener {
    final PersonFragment fragment;

    final ContentDialog dialog;

    public PersonFragmentDismissClick(PersonFragment fragment, ContentDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override public void onClick(View v) {
        // The fragment passed to the constructor is kept but not used here.
        dialog.dismissDialog();
    }
}
