package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.ralrania.wodui.activity.ChangeLoginPswActivity;
import com.ralrania.wodui.activity.ChangeLoginPswActivity_ViewBinding;

/**
 * Second debounced listener on the password screen. It shares onClick with the first, so only the
 * view differs.
 */
public class ChangeLoginPswSecondClickListener extends DebouncingOnClickListener {
    final ChangeLoginPswActivity_ViewBinding binding;
    final ChangeLoginPswActivity activity;

    public ChangeLoginPswSecondClickListener(ChangeLoginPswActivity_ViewBinding viewBinding, ChangeLoginPswActivity activity) {
        binding = viewBinding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
