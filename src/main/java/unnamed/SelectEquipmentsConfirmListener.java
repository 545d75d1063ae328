/*
 * Returns the adapter's selected equipment to the calling activity: the set goes into the
 * select_eq extra, and the activity finishes with result code 2394.
 */
package unnamed;

import android.content.Intent;

import com.ralrania.wodui.activity.EquipmentSelectActivity;
import com.ralrania.wodui.bean.Equipment;

import java.io.Serializable;
import java.util.Set;

public class SelectEquipmentsConfirmListener implements OnClickCallback {
    final EquipmentSelectActivity activity;

    public SelectEquipmentsConfirmListener(EquipmentSelectActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onClick() {
        Set<Equipment> selectEquiments = activity.adapter.getSelectEquiments();

        Intent intent = new Intent();
        // The set from the adapter must be a Serializable implementation; otherwise the cast
        // throws ClassCastException here.
        intent.putExtra("select_eq",(Serializable) selectEquiments);
        activity.setResult(2394,intent);
        activity.finish();
    }
}
