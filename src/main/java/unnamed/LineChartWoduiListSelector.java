/*
 * Makes the picked item from the given list the activity's current woduiBean and labels it with
 * its shortened workshop and name. It also clears the date range, redraws when the total box is
 * checked, requests that item's detail and closes the dialog.
 */
package unnamed;

import com.ralrania.wodui.activity.LineChartActivity;
import com.ralrania.wodui.bean.WoduiBean;

import java.util.List;

public class LineChartWoduiListSelector implements DialogItemClickCallback {

    /**
     * Raw list: every item must be a WoduiBean, or the cast in ItemClick throws
     * ClassCastException.
     */
    final List list;
    final LineChartActivity activity;

    public LineChartWoduiListSelector(LineChartActivity activity, List list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public void ItemClick(ListLoadDialog dialog, int position, String title) {
        activity.woduiBean = (WoduiBean) list.get(position);
        // Each part longer than three characters keeps three plus "...": workshop "Workshop" and
        // name "Line1" give "Wor...-Lin...".
        String woduiName = activity.woduiBean.getWorkshopName().length() > 3 ?
                activity.woduiBean.getWorkshopName().substring(0, 3) + "..." :
                activity.woduiBean.getWorkshopName();
        String name = new StringBuilder().append(woduiName).append("-")
                .append(activity.woduiBean.getName().length() > 3 ?
                        activity.woduiBean.getName().substring(0, 3) + "..." :
                        activity.woduiBean.getName())
                .toString();
        activity.chart_wodui.setText(name);
        // Both dates are reset to null, so a range picked for the previous item is not reused.
        LineChartActivity.setStartDate(activity, null);
        LineChartActivity.setEndDate(activity, null);
        if (activity.checkOne.isChecked()) {
            LineChartActivity.refreshChart(activity);
        }
        WoduiApi.detailWodui(activity.woduiBean.getId());
        dialog.dismissDialog();
    }
}
