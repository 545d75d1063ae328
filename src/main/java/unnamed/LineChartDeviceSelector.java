/*
 * Switches the line chart to the sensor picked from the activity's chartDataList. The position
 * must index that list. Picking the sensor already shown only closes the dialog. A different
 * sensor has its MAC address stored, a shortened name shown, and the chart redrawn.
 */
package unnamed;

import com.ralrania.wodui.activity.LineChartActivity;
import com.ralrania.wodui.bean.ChartDataBean;

public class LineChartDeviceSelector implements DialogItemClickCallback {

    final LineChartActivity activity;

    public LineChartDeviceSelector(LineChartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void ItemClick(ListLoadDialog dialog, int position, String title) {
        ChartDataBean sensor = activity.chartDataList.get(position);
        // Sensors are matched by MAC address, so picking the current device skips all updates.
        if (!sensor.getMacAddress().equals(LineChartActivity.getCurrentMacAddress(activity))) {
            LineChartActivity.setMacAddress(activity, sensor.getMacAddress());
            // Names longer than two characters keep two plus "...": "Sensor" becomes "Se...".
            String name = sensor.getApparaName().length() > 2 ?
                    sensor.getApparaName().substring(0, 2) + "..." : sensor.getApparaName();
            activity.chart_wodui_address.setText(name);
            if (activity.checkOne.isChecked()) {
                LineChartActivity.setPosition(activity, 0);
                activity.checkOne.setChecked(false);
                activity.centerText.setText(activity.sensorNames.get(0));
                activity.checkTwo.setSelected(true);
                activity.checkTwo.setText(activity.sensorNames.get(0));
                LineChartActivity.getChartHelper(activity).showLine(0);
            }
            LineChartActivity.refreshChart(activity);
        }
        // Reached on both paths, so the dialog always closes.
        dialog.dismissDialog();
    }
}
