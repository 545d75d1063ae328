/*
 * Connects a debounced tap on the chart screen's start-time control to LineChartActivity.onClick.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.ralrania.wodui.activity.LineChartActivity;
import com.ralrania.wodui.activity.LineChartActivity_ViewBinding;

/**
 * Debounced ButterKnife click; rapid repeats are dropped and accepted taps are passed to the
 * activity's onClick.
 */
public class LineChartStartTimeClickListener extends DebouncingOnClickListener {

    final LineChartActivity_ViewBinding viewBinding;
    final LineChartActivity activity;

    public LineChartStartTimeClickListener(LineChartActivity_ViewBinding viewBinding, LineChartActivity activity) {
        super();
        this.viewBinding = viewBinding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        // Start and end time share this onClick with the other chart controls, so it must branch
        // on the view to know which was tapped.
        activity.onClick(v);
    }
}
