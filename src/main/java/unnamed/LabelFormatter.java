/*
 * Turns x-axis values into text by using the truncated value as an index into a label list. Values
 * outside the list give an empty string. The list is held by reference, so later changes to it
 * show up in the labels.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

class LabelFormatter implements IAxisValueFormatter {

    private List<String> labels;
    final ChartController owner;

    public LabelFormatter(ChartController owner, List<String> labels) {
        this.owner = owner;
        if(labels == null) {
            this.labels = new ArrayList(0);
        } else {
            this.labels = labels;
        }
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        // The cast truncates toward zero: 2.7 becomes index 2, and -0.5 becomes 0 and still gets a
        // label.
        int index = (int) value;
        if(index < 0 || index >= labels.size()) {
            return "";
        }
        index = Math.min(Math.max(index, 0), labels.size() - 1);
        return labels.get(index);
    }
}
