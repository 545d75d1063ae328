package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.ralrania.wodui.activity.ChangeLoginPswActivity;
import com.ralrania.wodui.activity.ChangeLoginPswActivity_ViewBinding;

/**
 * One of two debounced listeners on the password screen. Both call the same onClick, so the view
 * passed in tells them apart.
 */
public class ChangeLoginPswFirstClickListener extends DebouncingOnClickListener {
    final ChangeLoginPswActivity_ViewBinding binding;
    final ChangeLoginPswActivity activity;

    public ChangeLoginPswFirstClickListener(ChangeLoginPswActivity_ViewBinding viewBinding, ChangeLoginPswActivity activity) {
        binding = viewBinding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
