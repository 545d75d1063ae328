/*
 * Routes a debounced click on the forget-password commit control into ForgetPwdActivity.onClick;
 * it holds the activity and its view binding.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.ralrania.wodui.activity.ForgetPwdActivity;
import com.ralrania.wodui.activity.ForgetPwdActivity_ViewBinding;

/**
 * Debounced ButterKnife click; quick repeat taps are ignored and the accepted ones go straight to
 * the activity's onClick.
 */
public class ForgetPwdCommitClick extends DebouncingOnClickListener {

    final ForgetPwdActivity_ViewBinding viewBinding;
    final ForgetPwdActivity activity;

    public ForgetPwdCommitClick(ForgetPwdActivity_ViewBinding viewBinding, ForgetPwdActivity activity) {
        super();
        this.viewBinding = viewBinding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        // ForgetPwdGetValidClick forwards to this same onClick, so the activity must tell the two
        // controls apart by the view passed here.
        activity.onClick(v);
    }
}
