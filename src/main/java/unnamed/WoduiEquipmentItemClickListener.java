/*
 * One instance is made per nested cell when WoduiEquipmentAdapter binds it. Both indexes are fixed
 * at that moment, so they go stale if the data shifts without a rebind.
 */
package unnamed;

import android.view.View;

import com.ralrania.wodui.adapter.WoduiEquipmentAdapter;

/**
 * Reports a click on a nested item as the outer row position plus the inner subPosition.
 */
public class WoduiEquipmentItemClickListener implements View.OnClickListener{
    final int position;
    final int subPosition;
    final WoduiEquipmentAdapter adapter;
    public WoduiEquipmentItemClickListener(WoduiEquipmentAdapter woduiAdapter, int position, int subPosition) {
        this.adapter = woduiAdapter;
        this.position = position;
        this.subPosition = subPosition;
    }

    @Override
    public void onClick(View v) {
        // Does nothing when the adapter has no item listener.
        if (WoduiEquipmentAdapter.getItemClickListener(adapter) != null){
            // The listener is fetched from the adapter on every click rather than stored, so a
            // listener set after binding still receives clicks.
            WoduiEquipmentAdapter.getItemClickListener(adapter).onItemClick(position, subPosition);
        }
    }
}
