/*
 * Binds ForgetPwdActivity's six view fields from a source view and sends taps on tv_get_valid and
 * bt_commit to ForgetPwdGetValidClick and ForgetPwdCommitClick. Both clickable views are kept so
 * that unbind can detach their listeners after nulling the fields. A second unbind throws
 * IllegalStateException.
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

import unnamed.ForgetPwdGetValidClick;
import unnamed.ForgetPwdCommitClick;

public class ForgetPwdActivity_ViewBinding implements Unbinder {

  private ForgetPwdActivity target;

  /**
   * The commit button view, kept only so unbind can remove its listener.
   */
  private View btn_commitView;

  /**
   * Holds the tv_get_valid view for the same reason.
   */
  private View action_id_one;


  @UiThread
  public ForgetPwdActivity_ViewBinding(ForgetPwdActivity target) {
    // Searches from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPwdActivity_ViewBinding(final ForgetPwdActivity target, View source) {
    this.target = target;

    View view;
    target.edPhone = Utils.findRequiredViewAsType(source, R.id.ed_phone, "field 'edPhone'", EditText.class);
    target.edCode = Utils.findRequiredViewAsType(source, R.id.ed_code, "field 'edCode'", EditText.class);
    target.edPass = Utils.findRequiredViewAsType(source, R.id.ed_pass, "field 'edPass'", EditText.class);
    target.edRePass = Utils.findRequiredViewAsType(source, R.id.ed_re_pass, "field 'edRePass'", EditText.class);
    // Fetched as a plain View so the same instance is cast into tvGetValid and also given the
    // click listener.
    view = Utils.findRequiredView(source, R.id.tv_get_valid, "field 'tvGetValid' and method 'onClick'");
    target.tvGetValid = Utils.castView(view, R.id.tv_get_valid, "field 'tvGetValid'", TextView.class);
    action_id_one = view;
    view.setOnClickListener(new ForgetPwdGetValidClick(this,target));
    // Reuses the local variable for the commit button; its earlier value is already saved in
    // action_id_one.
    view = Utils.findRequiredView(source, R.id.bt_commit, "field 'btCommit' and method 'onClick'");
    target.btCommit = Utils.castView(view, R.id.bt_commit, "field 'btCommit'", Button.class);
    btn_commitView = view;
    view.setOnClickListener(new ForgetPwdCommitClick(this,target));
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgetPwdActivity target = this.target;
    // Throws if the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edPhone = null;
    target.edCode = null;
    target.edPass = null;
    target.edRePass = null;
    target.tvGetValid = null;
    target.btCommit = null;

    // Listeners are removed last, after every field is nulled.
    action_id_one.setOnClickListener(null);
    action_id_one = null;
    btn_commitView.setOnClickListener(null);
    btn_commitView = null;
  }
}
