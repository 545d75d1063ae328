/*
 * Debounced click adapter built with the password screen's view binding; each accepted click goes
 * straight to the activity.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.ralrania.wodui.activity.ChangeLoginPswActivity;
import com.ralrania.wodui.activity.ChangeLoginPswActivity_ViewBinding;

/**
 * Debounced listener on the password screen's submit button. It shares onClick with the get-code
 * view's, so only the view differs.
 */
public class ChangeLoginPswSubmitClickListener extends DebouncingOnClickListener {
    final ChangeLoginPswActivity_ViewBinding binding;
    final ChangeLoginPswActivity activity;

    public ChangeLoginPswSubmitClickListener(ChangeLoginPswActivity_ViewBinding viewBinding, ChangeLoginPswActivity activity) {
        binding = viewBinding;
        this.activity = activity;
    }

    /**
     * A second tap before the debounce reset has been posted and run is dropped, so one submit
     * press reaches onClick once.
     */
    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
