/*
 * ButterKnife debounced listener on the register screen. Its only job is to pass the clicked view
 * to RegisterActivity.onClick.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.ralrania.wodui.activity.RegisterActivity;
import com.ralrania.wodui.activity.RegisterActivity_ViewBinding;

/**
 * Same forwarding as RegisterFormClickListener. A double tap reaches RegisterActivity.onClick once,
 * because ButterKnife's debouncing drops the second click.
 */
public class RegisterAgreementClickListener extends DebouncingOnClickListener {
    final RegisterActivity_ViewBinding binding;
    final RegisterActivity activity;

    public RegisterAgreementClickListener(RegisterActivity_ViewBinding binding, RegisterActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * The enable flag in ButterKnife's base class is static, so one click also blocks the other
     * debounced views until the next main-loop turn.
     */
    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
