/*
 * Connects ChejianAddActivity's fields to views found by id for ButterKnife and sends clicks on
 * the person field and the save button to listener objects that hold this binding and the
 * activity. unbind clears the fields and detaches both listeners, and it can run only once.
 */
package com.ralrania.wodui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralrania.wodui.R;

import unnamed.ChejianAddPersonClickListener;
import unnamed.ChejianAddSaveClickListener;

public class ChejianAddActivity_ViewBinding implements Unbinder {
    private ChejianAddActivity target;

    /**
     * The two clicked views are kept so unbind can remove their listeners.
     */
    private View view2131230807;
    private View view2131230804;

    @UiThread
    public ChejianAddActivity_ViewBinding(ChejianAddActivity target) {
        // Uses the activity's decor view as the lookup root, so each bound id must be in its
        // window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChejianAddActivity_ViewBinding(final ChejianAddActivity target, View
            source) {
        this.target = target;

        View view;
        target.chejian_name = Utils.findRequiredViewAsType(source, R.id.chejian_name, "field 'chejian_name'", EditText.class);
        // Looked up once as a plain View so the same object fills the field and receives the click
        // listener.
        view = Utils.findRequiredView(source, R.id.chejian_person, "field 'chejian_person' and method 'onClick'");
        target.chejian_person = Utils.castView(view, R.id.chejian_person, "field 'chejian_person'", TextView.class);
        view2131230807 = view;
        view.setOnClickListener(new ChejianAddPersonClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.chejian_add, "field 'chejian_add' and method 'onClick'");
        target.chejian_add = Utils.castView(view, R.id.chejian_add, "field 'chejian_add'", Button.class);
        view2131230804 = view;
        view.setOnClickListener(new ChejianAddSaveClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        ChejianAddActivity target = this.target;
        // A second unbind fails here because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.chejian_name = null;
        target.chejian_person = null;
        target.chejian_add = null;

        view2131230807.setOnClickListener(null);
        view2131230807 = null;
        view2131230804.setOnClickListener(null);
        view2131230804 = null;
    }
}
