/*
 * Switches the chart to the single line the user picked: it stores the position, unchecks the
 * total box and shows the title in both labels.
 */
package unnamed;

import com.ralrania.wodui.activity.LineChartActivity;

public class LineChartPointSelector implements DialogItemClickCallback {

   final LineChartActivity activity;

    public LineChartPointSelector(LineChartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void ItemClick(ListLoadDialog dialog, int position, String title) {
        LineChartActivity.setPosition(activity, position);
        activity.checkOne.setChecked(false);
        activity.centerText.setText(title);
        activity.checkTwo.setSelected(true);
        activity.checkTwo.setText(title);
        // The same position is used for the list and showLine, so the dialog items must follow the
        // chart's line order.
        LineChartActivity.getChartHelper(activity).showLine(position);
        dialog.dismissDialog();
    }
}
