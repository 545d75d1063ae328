/*
 * Holds a cell's row and column from binding time and, on click, reports them to the adapter
 * callback's onChangeNameClick. The adapter's callback must be set before any tap.
 */
package unnamed;

import android.view.View;

import com.ralrania.wodui.adapter.EquipmentsAdapter;

public class EquipmentChangeNameClickListener implements View.OnClickListener {
    final EquipmentsAdapter adapter;
    final int row;
    final int column;

    public EquipmentChangeNameClickListener(EquipmentsAdapter adapter, int row, int column) {
        this.adapter = adapter;
        this.row = row;
        this.column = column;
    }

    @Override
    public void onClick(View v) {
        EquipmentsAdapter.getItemClickListener(adapter).onChangeNameClick(row, column);
    }
}
