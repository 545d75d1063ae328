/*
 * Assigns WoduiActivity's list, empty layout, empty text, add text and list layout from the given
 * root view by resource id, casting each to its field type. unbind clears all five fields and
 * throws IllegalStateException if it is called twice.
 */
package com.ralrania.wodui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralrania.wodui.R;
import com.ralrania.wodui.widget.XRecyclerView;

public class WoduiActivity_ViewBinding implements Unbinder {
    private WoduiActivity target;

    @UiThread
    public WoduiActivity_ViewBinding(WoduiActivity target) {
        // Uses the window's decor view as the root for the lookups.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WoduiActivity_ViewBinding(WoduiActivity target, View source) {
        this.target = target;

        target.wodui = Utils.findRequiredViewAsType(source, R.id.wodui, "field 'wodui'", XRecyclerView.class);
        target.layoutNone = Utils.findRequiredViewAsType(source, R.id.layout_none, "field 'layoutNone'", LinearLayout.class);
        target.layoutNoneTv = Utils.findRequiredViewAsType(source, R.id.layout_none_tv, "field 'layoutNoneTv'", TextView.class);
        target.layoutNoneAdd = Utils.findRequiredViewAsType(source, R.id.layout_none_add, "field 'layoutNoneAdd'", TextView.class);
        target.layoutHas = Utils.findRequiredViewAsType(source, R.id.layout_has, "field 'layoutHas'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WoduiActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is nulled before the fields are cleared, so a repeated unbind fails at the
        // check above.
        this.target = null;

        target.wodui = null;
        target.layoutNone = null;
        target.layoutNoneTv = null;
        target.layoutNoneAdd = null;
        target.layoutHas = null;
    }
}
