/*
 * Delivers a debounced tap on the login screen's clear-name control to LoginActivity.onClick with
 * the tapped view.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.ralrania.wodui.activity.LoginActivity;
import com.ralrania.wodui.activity.LoginActivity_ViewBinding;

/**
 * Debounced ButterKnife click; rapid repeat taps are dropped and accepted ones go to the
 * activity's onClick.
 */
public class LoginClearNameClickListener extends DebouncingOnClickListener {

    final LoginActivity_ViewBinding viewBinding;
    final LoginActivity activity;

    public LoginClearNameClickListener(LoginActivity_ViewBinding viewBinding, LoginActivity activity) {
        super();
        this.viewBinding = viewBinding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        // LoginActivity.onClick also receives the forget-password, toggle, register and submit
        // taps, so it must branch on this view.
        activity.onClick(v);
    }
}
