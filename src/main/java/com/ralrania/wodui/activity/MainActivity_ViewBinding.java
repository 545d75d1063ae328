/*
 * Connects MainActivity's two tab icons and two labels by id, and routes clicks on the home and
 * person tab views to the activity's onClick. unbind clears those four fields, detaches both
 * listeners and marks the binding cleared, so a second call throws IllegalStateException.
 */
package com.ralrania.wodui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrania.wodui.R;

public class MainActivity_ViewBinding implements Unbinder {
    private MainActivity target;
    private View homeTabView;
    private View personTabView;

    @UiThread
    public MainActivity_ViewBinding(MainActivity target) {
        // Searches the window's decor view, so the activity's layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MainActivity_ViewBinding(final MainActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws with the quoted field name when the id is missing or the view has the
        // wrong class.
        target.mainImg = Utils.findRequiredViewAsType(source, R.id.main_img, "field 'mainImg'", ImageView.class);
        target.mainTv = Utils.findRequiredViewAsType(source, R.id.main_tv, "field 'mainTv'", TextView.class);
        target.personImg = Utils.findRequiredViewAsType(source, R.id.person_img, "field 'personImg'", ImageView.class);
        target.personTv = Utils.findRequiredViewAsType(source, R.id.person_tv, "field 'personTv'", TextView.class);

        // The tab views get no activity field; they are kept here only so unbind can remove their
        // listeners.
        view = Utils.findRequiredView(source, R.id.home_tab, "method 'onClick'");
        homeTabView = view;
        // onClick separates the two tabs by view id, and the debouncing listener drops a click
        // made before the previous one is handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.person_tab, "method 'onClick'");
        personTabView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MainActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes the check above reject any later call.
        this.target = null;

        target.mainImg = null;
        target.mainTv = null;
        target.personImg = null;
        target.personTv = null;

        homeTabView.setOnClickListener(null);
        homeTabView = null;
        personTabView.setOnClickListener(null);
        personTabView = null;
    }
}
