/*
 * Item callback for the chejian picker on LineChartActivity: it closes the list and reloads the
 * wodui list for the chosen chejian.
 */
package unnamed;

import com.ralrania.wodui.activity.LineChartActivity;

public class LineChartChejianSelector implements DialogItemClickCallback {

    final LineChartActivity activity;

    public LineChartChejianSelector(LineChartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void ItemClick(ListLoadDialog dialog, int position, String title) {
        // Closes the picker first, then requests the wodui list for the chosen chejian with the
        // current woduiBean's status.
        dialog.dismissDialog();
        // position indexes chejianList directly, so the picker's items must be in the same order
        // as that list.
        WoduiApi.getWoduiList(activity.chejianList.get(position).getId(),
                activity.woduiBean.getStatus());
    }
}
