/*
 * Hands a debounced tap on the chart screen's refresh control to LineChartActivity.onClick along
 * with the tapped view.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.ralrania.wodui.activity.LineChartActivity;
import com.ralrania.wodui.activity.LineChartActivity_ViewBinding;

/**
 * Debounced ButterKnife click; rapid repeat taps are dropped and accepted ones reach the
 * activity's onClick.
 */
public class LineChartRefreshClickListener extends DebouncingOnClickListener {

    final LineChartActivity_ViewBinding viewBinding;
    final LineChartActivity activity;

    public LineChartRefreshClickListener(LineChartActivity_ViewBinding viewBinding, LineChartActivity activity) {
        super();
        this.viewBinding = viewBinding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        // Shared with the other chart listeners, so onClick must check this view to know a refresh
        // was asked for.
        activity.onClick(v);
    }
}
