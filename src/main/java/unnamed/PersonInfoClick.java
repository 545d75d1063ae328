/*
 * Dismisses the fragment's dialog, then opens the personal info screen with the fragment's host
 * activity as the intent context.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.ralrania.wodui.activity.PersonInfoActivity;
import com.ralrania.wodui.fragments.MainFragment;

public class PersonInfoClick implements View.OnClickListener {

    final MainFragment fragment;

    public PersonInfoClick(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.dialog.dismissDialog();
        fragment.startActivity(new Intent(fragment.getActivity(), PersonInfoActivity.class));
    }
}
