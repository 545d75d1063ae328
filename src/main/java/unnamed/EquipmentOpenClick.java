/*
 * Opens the equipment screen from the main fragment. The fragment's host activity is the intent's
 * context, and the fragment itself starts the activity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.ralrania.wodui.activity.EquipmentActivity;
import com.ralrania.wodui.fragments.MainFragment;

public class EquipmentOpenClick implements View.OnClickListener {

    final MainFragment fragment;

    public EquipmentOpenClick(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.startActivity(new Intent(fragment.getActivity(), EquipmentActivity.class));
    }
}
