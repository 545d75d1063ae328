package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.ralrania.wodui.activity.WelcomeActivity;
import com.ralrania.wodui.activity.WelcomeActivity_ViewBinding;

/**
 * Click handler created by WelcomeActivity_ViewBinding that forwards each accepted click to the
 * activity's onClick. The ButterKnife debouncing base class ignores further clicks until it
 * re-enables itself after the current one.
 */
public class WelcomeClickListener extends DebouncingOnClickListener {
    final WelcomeActivity_ViewBinding binding;
    final WelcomeActivity activity;

    public WelcomeClickListener(WelcomeActivity_ViewBinding binding, WelcomeActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
