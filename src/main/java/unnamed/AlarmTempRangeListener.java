package unnamed;

import com.ralrania.wodui.activity.AlarmDataActivity;
import com.ralrania.wodui.widget.RangeSeekBar;

/**
 * Slider listener that writes the chosen range into the alarm screen's temperature limits through
 * the activity's static setters.
 */
public class AlarmTempRangeListener implements OnRangeSeekBarValuesChangedListener<Integer> {
    final AlarmDataActivity activity;

    public AlarmTempRangeListener(AlarmDataActivity activity) {
        this.activity = activity;
    }

    /**
     * bar is ignored, so any slider this is attached to drives the temperature pair.
     */
    @Override

    public void onRangeSeekBarValuesChanged(RangeSeekBar<?> bar, Integer lower, Integer upper) {
        // The slider range becomes the temperature bounds. Both ends are rewritten on every
        // change, lower first.
        AlarmDataActivity.setTempLower(this.activity, lower);
        AlarmDataActivity.setTempUpper(this.activity, upper);
    }
}
