/*
 * Stores and shows a picked end date only when the activity's range check, called here with false,
 * accepts it.
 */
package unnamed;

import com.ralrania.wodui.activity.LineChartActivity;

public class LineChartEndTimeListener implements DateSelectCallback {

    final LineChartActivity activity;

    public LineChartEndTimeListener(LineChartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handle(String date) {
        // A rejected date leaves both the stored end date and its label unchanged.
        if (LineChartActivity.checkDateRange(activity, false, date)) {
            LineChartActivity.setEndDate(activity, date);
            activity.chart_end_time.setText(date);
        }
    }
}
