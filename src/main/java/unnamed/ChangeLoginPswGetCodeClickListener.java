/*
 * Debounced click adapter built with the activity's view binding; it passes each accepted click
 * straight to the activity.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.ralrania.wodui.activity.ChangeLoginPswActivity;
import com.ralrania.wodui.activity.ChangeLoginPswActivity_ViewBinding;

/**
 * Debounced listener on the password screen's get-code view. It shares onClick with the submit
 * button's, so the view passed in tells them apart.
 */
public class ChangeLoginPswGetCodeClickListener extends DebouncingOnClickListener {
    /**
     * Kept with the activity; doClick reads only the activity.
     */
    final ChangeLoginPswActivity_ViewBinding binding;
    final ChangeLoginPswActivity activity;

    public ChangeLoginPswGetCodeClickListener(ChangeLoginPswActivity_ViewBinding viewBinding, ChangeLoginPswActivity activity) {
        binding = viewBinding;
        this.activity = activity;
    }

    /**
     * Runs after Butter Knife's debounce, which blocks further clicks until a reset posted to the
     * main thread runs, so a quick double tap requests one code.
     */
    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
