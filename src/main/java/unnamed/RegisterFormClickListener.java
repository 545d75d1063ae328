/*
 * Click listener from ButterKnife's binding of RegisterActivity. Every click that passes the
 * debounce reaches RegisterActivity.onClick with the clicked view.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.ralrania.wodui.activity.RegisterActivity;
import com.ralrania.wodui.activity.RegisterActivity_ViewBinding;

/**
 * Routes a bound view's click to RegisterActivity.onClick. The ButterKnife base class ignores
 * repeat clicks until the next main-loop turn.
 */
public class RegisterFormClickListener extends DebouncingOnClickListener {
    final RegisterActivity_ViewBinding binding;
    final RegisterActivity activity;

    public RegisterFormClickListener(RegisterActivity_ViewBinding binding, RegisterActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * doClick is overridden rather than onClick, so the base class's debounce check always runs
     * first.
     */
    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
