/*
 * Callback for a RangeSeekBar; the bar is passed with a wildcard, so only the two values carry T.
 */
package unnamed;

import com.ralrania.wodui.widget.RangeSeekBar;

/**
 * Called while a thumb of the range bar is dragged, with the values in the bar's number type.
 */
public interface OnRangeSeekBarValuesChangedListener<T> {
    void onRangeSeekBarValuesChanged(RangeSeekBar<?> bar, T minValue, T maxValue);
}
