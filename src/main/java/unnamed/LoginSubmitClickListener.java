/*
 * Passes a debounced tap on the login screen's submit control to LoginActivity.onClick.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.ralrania.wodui.activity.LoginActivity;
import com.ralrania.wodui.activity.LoginActivity_ViewBinding;

/**
 * Debounced ButterKnife click; repeat taps in quick succession are dropped, accepted ones go to
 * onClick.
 */
public class LoginSubmitClickListener extends DebouncingOnClickListener {

    final LoginActivity_ViewBinding viewBinding;
    final LoginActivity activity;

    public LoginSubmitClickListener(LoginActivity_ViewBinding viewBinding, LoginActivity activity) {
        super();
        this.viewBinding = viewBinding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        // The binding and activity are fixed at construction; the activity's onClick tells the
        // five login controls apart by this view.
        activity.onClick(v);
    }
}
