/*
 * Binds EmployeesActivity's empty-state layout and list to views found by id in the given source
 * view, and unbind clears both fields once; no click handlers are attached here.
 */
package com.ralrania.wodui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralrania.wodui.R;
import com.ralrania.wodui.widget.XRecyclerView;

public class EmployeesActivity_ViewBinding implements Unbinder {
    private EmployeesActivity target;

    @UiThread
    public EmployeesActivity_ViewBinding(EmployeesActivity target) {
        // Uses the activity's decor view as the root for the id lookups.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EmployeesActivity_ViewBinding(EmployeesActivity target, View
            source) {
        this.target = target;

        target.layoutNone = Utils.findRequiredViewAsType(source, R.id.none, "field 'layoutNone'", LinearLayout.class);
        // Fails with the quoted field name if the view is missing or is of another type.
        target.recyclerView = Utils.findRequiredViewAsType(source, 2131230849, "field 'recyclerView'", XRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EmployeesActivity target = this.target;
        // Calling unbind twice throws, because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.layoutNone = null;
        target.recyclerView = null;
    }
}
