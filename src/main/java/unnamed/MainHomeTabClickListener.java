/*
 * Holds the activity and its view binding and, for each accepted tap, calls MainActivity.onClick
 * with the tapped view.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.ralrania.wodui.activity.MainActivity;
import com.ralrania.wodui.activity.MainActivity_ViewBinding;

/**
 * Debounced ButterKnife click; rapid repeat taps are dropped and accepted ones go to the
 * activity's onClick.
 */
public class MainHomeTabClickListener extends DebouncingOnClickListener {

    final MainActivity_ViewBinding viewBinding;
    final MainActivity activity;

    public MainHomeTabClickListener(MainActivity_ViewBinding viewBinding, MainActivity activity) {
        super();
        this.viewBinding = viewBinding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        // The view is passed unchanged; MainActivity.onClick must tell this tab apart from other
        // views by it.
        activity.onClick(v);
    }
}
