/*
 * ButterKnife listener for a register-screen view. It carries no logic of its own and forwards
 * each accepted click.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.ralrania.wodui.activity.RegisterActivity;
import com.ralrania.wodui.activity.RegisterActivity_ViewBinding;

/**
 * Forwards debounced clicks to RegisterActivity.onClick. Which view was clicked is decided there,
 * from the view argument.
 */
public class RegisterPrivacyClickListener extends DebouncingOnClickListener {
    final RegisterActivity_ViewBinding binding;
    final RegisterActivity activity;

    public RegisterPrivacyClickListener(RegisterActivity_ViewBinding binding, RegisterActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Runs on the main thread, inside the view's click dispatch, after the base class has accepted
     * the click.
     */
    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
