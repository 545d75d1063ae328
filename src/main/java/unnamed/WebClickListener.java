package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.ralrania.wodui.activity.TencentX5WebActivity;
import com.ralrania.wodui.activity.TencentX5WebActivity_ViewBinding;

/**
 * Click handler created by the web activity's view binding that forwards each accepted click to
 * the activity's onClick. The ButterKnife debouncing base class ignores further clicks until it
 * re-enables itself after the current one.
 */
public class WebClickListener extends DebouncingOnClickListener {
    final TencentX5WebActivity_ViewBinding binding;
    final TencentX5WebActivity activity;

    public WebClickListener(TencentX5WebActivity_ViewBinding binding, TencentX5WebActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
