/*
 * Makes a tap anywhere on the row act like a tap on its checkbox. performClick toggles the box and
 * runs any click listener set on it, so the selection rules stay in one place.
 */
package unnamed;

import android.view.View;

import com.ralrania.wodui.adapter.EquipmentSelectAdapter;

public class EquipmentSelectHolderClickListener implements View.OnClickListener {
    final EquipmentSelectAdapter adapter;
    final EquipmentSelectAdapter.DescHolder holder;

    public EquipmentSelectHolderClickListener(EquipmentSelectAdapter adapter, EquipmentSelectAdapter.DescHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        holder.checkBox.performClick();
    }
}
