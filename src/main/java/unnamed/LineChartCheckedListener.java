/*
 * Reacts to the first check box on the line chart screen: it marks the second control as the
 * opposite state, sets the centre title, passes the flag to the chart helper and redraws.
 */
package unnamed;

import android.widget.CompoundButton;

import com.ralrania.wodui.activity.LineChartActivity;

public class LineChartCheckedListener implements CompoundButton.OnCheckedChangeListener {

    final LineChartActivity activity;

    public LineChartCheckedListener(LineChartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The second control is selected only while this box is unchecked, so the two always show
        // opposite states.
        activity.checkTwo.setSelected(!isChecked);
        if (isChecked) {
            activity.centerText.setText("总趋势");
        } else {
            // The stored position must be a valid index into sensorNames, or get throws.
            activity.centerText.setText(activity.sensorNames.get(LineChartActivity.getPosition(activity)));
        }
        // The helper gets the new flag before refreshChart, so the redraw already uses it.
        LineChartActivity.getChartHelper(activity).setChuxian(isChecked);
        LineChartActivity.refreshChart(activity);
    }
}
