/*
 * Binds EmployeesAddActivity's name, phone and save views by id for ButterKnife, and sends save
 * clicks to an EmployeesAddClickListener that holds this binding and the activity. unbind clears
 * the fields and detaches that listener, and it may run only once.
 */
package com.ralrania.wodui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralrania.wodui.R;

import unnamed.EmployeesAddClickListener;

public class EmployeesAddActivity_ViewBinding implements Unbinder {
    private EmployeesAddActivity target;

    /**
     * The save button is kept so unbind can remove its click listener.
     */
    private View view2131230854;

    @UiThread
    public EmployeesAddActivity_ViewBinding(EmployeesAddActivity target) {
        // Uses the activity's decor view as the lookup root.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EmployeesAddActivity_ViewBinding(final EmployeesAddActivity target, View
            source) {
        this.target = target;

        View view;
        target.employs_name = Utils.findRequiredViewAsType(source, R.id.employs_name, "field 'employs_name'", EditText.class);
        target.employs_phone = Utils.findRequiredViewAsType(source, R.id.employs_phone, "field 'employs_phone'", EditText.class);
        // Fetched as a View first so the same object is cast into the field and given the click
        // listener.
        view = Utils.findRequiredView(source, R.id.employs_save, "field 'employs_save' and method 'onClick'");
        target.employs_save = Utils.castView(view, R.id.employs_save, "field 'employs_save'", Button.class);
        view2131230854 = view;
        view.setOnClickListener(new EmployeesAddClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        EmployeesAddActivity target = this.target;
        // A second unbind throws, because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.employs_name = null;
        target.employs_phone = null;
        target.employs_save = null;

        // The listener is removed before the reference is dropped, so the button no longer calls
        // into the cleared activity.
        view2131230854.setOnClickListener(null);
        view2131230854 = null;
    }
}
