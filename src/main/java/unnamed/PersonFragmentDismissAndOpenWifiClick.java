/*
 * Click handler that closes a dialog and then opens the WiFi setup activity from the given
 * fragment.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.ralrania.wodui.activity.EquimentModelWifiActivity;
import com.ralrania.wodui.fragments.PersonFragment;

public class PersonFragmentDismissAndOpenWifiClick implements View.OnClickListener {
    final PersonFragment fragment;

    final ContentDialog dialog;

    public PersonFragmentDismissAndOpenWifiClick(PersonFragment fragment, ContentDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override public void onClick(View v) {
        // The dialog is closed first so it does not stay behind the new screen; the fragment
        // supplies the context and starts the activity.
        dialog.dismissDialog();
        fragment.startActivity(new Intent(fragment.getContext(), EquimentModelWifiActivity.class));
    }
}
