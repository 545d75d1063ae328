/*
 * Handles a pick in a list dialog of bind codes: it closes the dialog, then registers the stored
 * device with the code of the chosen entry.
 */
package unnamed;

import com.ralrania.wodui.activity.EquipmentActivity;
import com.ralrania.wodui.bean.BindRequestSublistBean;

import java.util.List;

public class BindCodeSelectListener implements DialogItemClickCallback{

    final EquipmentActivity activity;
    final String mac;
    final String name;
    final List items;

    public BindCodeSelectListener(EquipmentActivity activity, String mac, String name, List items) {
        this.activity = activity;
        this.mac = mac;
        this.name = name;
        this.items = items;
    }

    @Override
    public void ItemClick(ListLoadDialog dialog, int position, String name) {
        dialog.dismissDialog();
        // position indexes items, which must hold a BindRequestSublistBean there; this.name is the
        // stored device name, not the clicked label.
        EquipmentApi.addEquipments(mac,this.name,((BindRequestSublistBean)items.get(position)).getCode());
    }
}
