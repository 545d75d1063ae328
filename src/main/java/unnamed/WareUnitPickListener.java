/*
 * Applies a choice from the unit list: it closes the dialog, looks up the TeaUnit by the row's
 * text through getTeaUnitByName, and shows the same text in wareUnit.
 */
package unnamed;

import com.ralrania.wodui.activity.WareAddActivity;
import com.ralrania.wodui.enums.TeaUnit;

public class WareUnitPickListener implements DialogItemClickCallback {
    final WareAddActivity activity;

    public WareUnitPickListener(WareAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void ItemClick(ListLoadDialog v, int index, String name) {
        v.dismissDialog();
        WareAddActivity.getWare(activity).setUnit(TeaUnit.getTeaUnitByName(name));
        activity.wareUnit.setText(name);
    }
}
