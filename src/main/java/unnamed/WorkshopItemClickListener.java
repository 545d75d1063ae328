/*
 * Handles a pick in the workshop list dialog, and the dialog is dismissed first in every case.
 */
package unnamed;

import android.content.Intent;
import android.graphics.Color;

import com.ralrania.wodui.activity.WoduiAddOrUpActivity;
import com.ralrania.wodui.fragments.MainFragment;
import com.ralrania.wodui.R;

public class WorkshopItemClickListener implements DialogItemClickCallback {

    final MainFragment fragment;

    public WorkshopItemClickListener(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void ItemClick(ListLoadDialog pdlog, int position, String text) {
        pdlog.dismissDialog();
        // Position 0 opens the add screen. Other positions map to woduiList one lower, so position
        // 3 selects index 2.
        if (position == 0) {
            fragment.startActivity(new Intent(fragment.getActivity(), WoduiAddOrUpActivity.class));
        } else {
            fragment.currentWodui = fragment.woduiList.get(position - 1);
            // Clears the old text, shows the workshop and name joined by a dash, and restyles
            // mainFandui's shadow.
            fragment.woduiText.setText("");
            fragment.mainWareName.setText(fragment.currentWodui.getWorkshopName() + "-" + fragment.currentWodui.getName());

            ViewStyleUtils.setShadowDrawable(
                    fragment.mainFandui,
                    fragment.getResources().getColor(R.color.white_alpha_9),
                    fragment.getResources().getDimensionPixelSize(R.dimen.radius_round_28),
                    Color.parseColor("#8839C33A"),
                    fragment.getResources().getDimensionPixelSize(R.dimen.dp4), 0, 0);

            // Runs after currentWodui is assigned, so it calls getWoduiWendu with the newly picked
            // item's id.
            WoduiApi.getWoduiWendu(fragment.currentWodui.getId());
        }
    }
}
