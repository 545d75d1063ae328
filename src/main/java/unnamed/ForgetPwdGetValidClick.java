/*
 * Routes a debounced click on the forget-password get-valid control into
 * ForgetPwdActivity.onClick; it holds the binding and activity it was built with.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.ralrania.wodui.activity.ForgetPwdActivity;
import com.ralrania.wodui.activity.ForgetPwdActivity_ViewBinding;

/**
 * ButterKnife debounced click: rapid repeat taps are dropped, and each accepted tap is forwarded
 * unchanged to the activity's onClick.
 */
public class ForgetPwdGetValidClick extends DebouncingOnClickListener {

    final ForgetPwdActivity_ViewBinding viewBinding;
    final ForgetPwdActivity activity;

    public ForgetPwdGetValidClick(ForgetPwdActivity_ViewBinding viewBinding, ForgetPwdActivity activity) {
        super();
        this.viewBinding = viewBinding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        // Shares onClick with ForgetPwdCommitClick, so the activity must branch on the view passed
        // here to tell the two apart.
        activity.onClick(v);
    }
}
