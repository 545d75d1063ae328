/*
 * Slider listener that writes the chosen range into the alarm screen's humidity limits through the
 * activity's static setters.
 */
package unnamed;

import com.ralrania.wodui.activity.AlarmDataActivity;
import com.ralrania.wodui.widget.RangeSeekBar;

public class AlarmHumiRangeListener implements OnRangeSeekBarValuesChangedListener<Integer> {
    final AlarmDataActivity activity;

    public AlarmHumiRangeListener(AlarmDataActivity activity) {
        this.activity = activity;
    }

    /**
     * bar is ignored, so which slider fired makes no difference; every call writes the humidity
     * pair.
     */
    @Override
    public void onRangeSeekBarValuesChanged(RangeSeekBar<?> bar, Integer lower, Integer upper) {
        // Same as the temperature listener, but feeds the humidity bounds. Both ends are rewritten
        // on every slider change.
        AlarmDataActivity.setHumiLower(this.activity, lower);
        AlarmDataActivity.setHumiUpper(this.activity, upper);
    }
}
