/*
 * Click handler created by SuccessActivity_ViewBinding that forwards each accepted click to the
 * activity's onClick. The ButterKnife debouncing base class ignores further clicks until it
 * re-enables itself after the current one.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.ralrania.wodui.activity.SuccessActivity;
import com.ralrania.wodui.activity.SuccessActivity_ViewBinding;

public class SuccessClickListener extends DebouncingOnClickListener {
    final SuccessActivity_ViewBinding binding;
    final SuccessActivity activity;

    public SuccessClickListener(SuccessActivity_ViewBinding binding, SuccessActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
