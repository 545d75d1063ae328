/*
 * Forwards a debounced tap on the chart screen's sensor control to LineChartActivity.onClick.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.ralrania.wodui.activity.LineChartActivity;
import com.ralrania.wodui.activity.LineChartActivity_ViewBinding;

/**
 * Debounced ButterKnife click; rapid repeat taps are dropped, and each accepted one reaches the
 * activity's onClick.
 */
public class LineChartSensorClickListener extends DebouncingOnClickListener {

    final LineChartActivity_ViewBinding viewBinding;
    final LineChartActivity activity;

    public LineChartSensorClickListener(LineChartActivity_ViewBinding viewBinding, LineChartActivity activity) {
        super();
        this.viewBinding = viewBinding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        // The activity's onClick is shared with the other chart listeners, so the view passed here
        // is what identifies the sensor control.
        activity.onClick(v);
    }
}
