/*
 * Attaches WelcomeActivity's skip button, pager and dot layout by resource id, casting each view
 * to its field type, and routes skip clicks through WelcomeClickListener. unbind clears those
 * fields and removes the click listener, and a second unbind throws IllegalStateException.
 */
package com.ralrania.wodui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralrania.wodui.R;

import unnamed.WelcomeClickListener;

public class WelcomeActivity_ViewBinding implements Unbinder {
    private WelcomeActivity target;

    private View jumpView;

    @UiThread
    public WelcomeActivity_ViewBinding(WelcomeActivity target) {
        // Uses the window's decor view as the root for all view lookups.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WelcomeActivity_ViewBinding(final WelcomeActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_jump, "field 'tv_jump' and method 'onClick'");
        target.tv_jump = Utils.castView(view, R.id.tv_jump, "field 'tv_jump'", TextView.class);
        // Kept so that unbind can detach the click listener from the same view.
        jumpView = view;
        view.setOnClickListener(new WelcomeClickListener(this, target));
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        target.dotLayout = Utils.findRequiredViewAsType(source, R.id.dot_layout, "field 'dotLayout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WelcomeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is nulled first, so a repeated unbind fails at the check above.
        this.target = null;

        target.tv_jump = null;
        target.viewPager = null;
        target.dotLayout = null;

        jumpView.setOnClickListener(null);
        jumpView = null;
    }
}
