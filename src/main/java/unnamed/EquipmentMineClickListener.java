/*
 * Holds a cell's row and column from when it was bound and, on click, passes them to the adapter
 * callback's onMineClick. That callback must already be set.
 */
package unnamed;

import android.view.View;

import com.ralrania.wodui.adapter.EquipmentsAdapter;

public class EquipmentMineClickListener implements View.OnClickListener {
    final EquipmentsAdapter adapter;
    final int row;
    final int column;

    public EquipmentMineClickListener(EquipmentsAdapter adapter, int row, int column) {
        this.adapter = adapter;
        this.row = row;
        this.column = column;
    }

    @Override
    public void onClick(View v) {
        EquipmentsAdapter.getItemClickListener(adapter).onMineClick(row, column);
    }
}
