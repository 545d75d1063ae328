/*
 * Fills ChangeLoginPswActivity's eight view fields from the layout and routes get-code and submit
 * taps to it through two listener classes; unbind reverses both. The get-code view is both a field
 * and a click source, while submit has a listener but no field. Each is kept in its own view field
 * for cleanup.
 */
package com.ralrania.wodui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralrania.wodui.R;

import unnamed.ChangeLoginPswGetCodeClickListener;
import unnamed.ChangeLoginPswSubmitClickListener;

public class ChangeLoginPswActivity_ViewBinding implements Unbinder {
  private ChangeLoginPswActivity target;

  private View view2131230881;

  private View view2131230787;

  @UiThread
  public ChangeLoginPswActivity_ViewBinding(ChangeLoginPswActivity target) {
    // Uses the decor view as the lookup root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeLoginPswActivity_ViewBinding(final ChangeLoginPswActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType fails if the id is missing or the view is not of the given
    // class, and names the field in the message.
    target.phone = Utils.findRequiredViewAsType(source, R.id.ed_phone, "field 'phone'", EditText.class);
    target.originalPsw = Utils.findRequiredViewAsType(source, R.id.ed_old_psw, "field 'originalPsw'", EditText.class);
    target.edNewPsw = Utils.findRequiredViewAsType(source, R.id.ed_new_psw, "field 'edNewPsw'", EditText.class);
    target.edCode = Utils.findRequiredViewAsType(source, R.id.ed_code, "field 'edCode'", EditText.class);
    target.edSurePsw = Utils.findRequiredViewAsType(source, R.id.ed_sure_psw, "field 'edSurePsw'", EditText.class);
    target.changeOld = Utils.findRequiredViewAsType(source, R.id.change_old_psw, "field 'changeOld'", LinearLayout.class);
    target.changeCode = Utils.findRequiredViewAsType(source, R.id.change_ed_code, "field 'changeCode'", LinearLayout.class);
    // get_code is fetched once, then cast for the field and reused for the listener.
    view = Utils.findRequiredView(source, R.id.get_code, "field 'getCode' and method 'onClick'");
    target.getCode = Utils.castView(view, R.id.get_code, "field 'getCode'", TextView.class);
    view2131230881 = view;
    view.setOnClickListener(new ChangeLoginPswGetCodeClickListener(this, target));
      // submit is bound only for clicks; the activity has no field for it.
      view = Utils.findRequiredView(source, R.id.submit, "method 'onClick'");
    view2131230787 = view;
    view.setOnClickListener(new ChangeLoginPswSubmitClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeLoginPswActivity target = this.target;
    // Calling unbind twice throws, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phone = null;
    target.originalPsw = null;
    target.edNewPsw = null;
    target.edCode = null;
    target.edSurePsw = null;
    target.changeOld = null;
    target.changeCode = null;
    target.getCode = null;

    // Listeners are removed after the fields are nulled, using the kept view references because
    // the activity no longer holds the views.
    view2131230881.setOnClickListener(null);
    view2131230881 = null;
    view2131230787.setOnClickListener(null);
    view2131230787 = null;
  }
}
