/*
 * Sends a debounced tap on the login screen's password toggle to LoginActivity.onClick.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.ralrania.wodui.activity.LoginActivity;
import com.ralrania.wodui.activity.LoginActivity_ViewBinding;

/**
 * Debounced ButterKnife click; quick repeat taps are ignored, the rest reach the activity's
 * onClick.
 */
public class LoginPasswordToggleClickListener extends DebouncingOnClickListener {

   final LoginActivity_ViewBinding viewBinding;
   final LoginActivity activity;

    public LoginPasswordToggleClickListener(LoginActivity_ViewBinding viewBinding, LoginActivity activity) {
        super();
        this.viewBinding = viewBinding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        // The listener keeps no state of its own; each accepted tap only passes the tapped view to
        // the shared onClick.
        activity.onClick(v);
    }
}
