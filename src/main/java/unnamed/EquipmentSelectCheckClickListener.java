/*
 * Click handler for an equipment row's checkbox. It keeps the adapter's selected-equipment
 * collection in step with the box, then notifies the adapter's callback with the row's position
 * and index.
 */
package unnamed;

import android.view.View;

import com.ralrania.wodui.adapter.EquipmentSelectAdapter;
import com.ralrania.wodui.bean.Equipment;

public class EquipmentSelectCheckClickListener implements View.OnClickListener {
    final EquipmentSelectAdapter adapter;
    final int position;
    final EquipmentSelectAdapter.DescHolder holder;
    final Equipment equipment;
    final int index;

    public EquipmentSelectCheckClickListener(EquipmentSelectAdapter adapter, int position, EquipmentSelectAdapter.DescHolder holder, Equipment equipment, int index) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
        this.equipment = equipment;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        // Positions 0 and 1 may be toggled. Position 2 or higher shows a toast and returns before
        // the collection or the callback is touched.
        if (this.position > 1) {
            ToastUtils.showToast(EquipmentSelectAdapter.getContext(adapter), "项目进行中，无法选择");
            // The click has already flipped the box, so inverting it again restores the state it
            // had before.
            holder.checkBox.setChecked(!holder.checkBox.isChecked());
            return;
        }

        // Reads the state after the click's toggle. Checked adds the equipment and unchecked
        // removes it.
        if (this.holder.checkBox.isChecked()) {
            EquipmentSelectAdapter.getSelectedEquipments(adapter).add(this.equipment);
        } else {
            EquipmentSelectAdapter.getSelectedEquipments(adapter).remove(this.equipment);
        }

        EquipmentSelectAdapter.getItemClickListener(adapter).onItemClick(position, index);

    }
}
