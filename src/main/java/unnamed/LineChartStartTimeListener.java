/*
 * Stores and shows a picked start date only when the activity's range check, called here with
 * true, accepts it.
 */
package unnamed;

import com.ralrania.wodui.activity.LineChartActivity;

public class LineChartStartTimeListener implements DateSelectCallback {

    final LineChartActivity activity;
    public LineChartStartTimeListener(LineChartActivity activity) {
        this.activity = activity;
    }
    @Override
    public void handle(String date) {
        // Any date the check rejects is dropped, and the previous start date stays.
        if (LineChartActivity.checkDateRange(activity,true, date)) {
            LineChartActivity.setStartDate(activity, date);
            activity.chart_start_time.setText(date);
        }
    }
}
