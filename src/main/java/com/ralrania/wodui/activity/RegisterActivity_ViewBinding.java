/*
 * Binds the sign-up screen's views to RegisterActivity's fields and routes their clicks, in
 * ButterKnife's binding style. The constructor looks up each required view under a root and writes
 * it into the activity's package-visible fields. It also keeps every clickable view in a private
 * field so unbind can detach its listener later. unbind clears all of these so the activity stops
 * holding the views, and it throws if called a second time, so each binding is constructed once
 * and unbound once.
 */
package com.ralrania.wodui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralrania.wodui.R;

import unnamed.RegisterFormClickListener;
import unnamed.RegisterAgreementClickListener;
import unnamed.RegisterPrivacyClickListener;

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  private View getValidView;
  private View addressView;
  private View agreementReadView;
  private View commitView;
  private View rightButtonView;
  private View agreementView;
  private View privacyView;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // The window's decor view is the search root, so every id must exist somewhere in the
    // activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // ButterKnife's required lookups throw when an id is missing, and the quoted text only names
    // the field in that error.
    target.edPhone = Utils.findRequiredViewAsType(source, R.id.ed_phone, "field 'edPhone'", EditText.class);
    target.edCode = Utils.findRequiredViewAsType(source, R.id.ed_code, "field 'edCode'", EditText.class);
    target.edPass = Utils.findRequiredViewAsType(source, R.id.ed_pass, "field 'edPass'", EditText.class);
    target.edRePass = Utils.findRequiredViewAsType(source, R.id.ed_repass, "field 'edRePass'", EditText.class);
    // Views that also have a click handler are found untyped first, then cast into the field and
    // kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_get_valid, "field 'tvGetValid' and method 'onClick'");
    target.tvGetValid = Utils.castView(view, R.id.tv_get_valid, "field 'tvGetValid'", TextView.class);
    getValidView = view;
    // Five views get RegisterFormClickListener, each with its own instance. The agreement and
    // privacy views use separate listener classes.
    view.setOnClickListener(new RegisterFormClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.tv_address, "field 'tvAddress' and method 'onClick'");
    target.tvAddress = Utils.castView(view, R.id.tv_address, "field 'tvAddress'", TextView.class);
    addressView = view;
    view.setOnClickListener(new RegisterFormClickListener(this,target));
    target.register_checkbox = Utils.findRequiredViewAsType(source, R.id.register_checkbox, "field 'register_checkbox'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.register_agreement_read, "field 'register_agreement_read' and method 'onClick'");
    target.register_agreement_read = Utils.castView(view, R.id.register_agreement_read, "field 'register_agreement_read'", TextView.class);
    agreementReadView = view;
    view.setOnClickListener(new RegisterFormClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.register_commit, "field 'register_commit' and method 'onClick'");
    target.register_commit = Utils.castView(view, R.id.register_commit, "field 'register_commit'", Button.class);
    commitView = view;
    view.setOnClickListener(new RegisterFormClickListener(this,target));
    // btn_right has no field on the activity and is bound only for its click.
    view = Utils.findRequiredView(source, R.id.btn_right, "method 'onClick'");
    rightButtonView = view;
    view.setOnClickListener(new RegisterFormClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.register_agreement, "method 'onClick'");
    agreementView = view;
    view.setOnClickListener(new RegisterAgreementClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.register_privacy, "method 'onClick'");
    privacyView = view;
    view.setOnClickListener(new RegisterPrivacyClickListener(this,target));
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterActivity target = this.target;
    // A second unbind fails here before it can dereference the view fields already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so the binding no longer refers to the activity
    // even while the rest of unbind runs.
    this.target = null;

    target.edPhone = null;
    target.edCode = null;
    target.edPass = null;
    target.edRePass = null;
    target.tvGetValid = null;
    target.tvAddress = null;
    target.register_checkbox = null;
    target.register_agreement_read = null;
    target.register_commit = null;

    // Removing each listener drops the view's reference to this binding and to the activity it
    // wraps.
    getValidView.setOnClickListener(null);
    getValidView = null;
    addressView.setOnClickListener(null);
    addressView = null;
    agreementReadView.setOnClickListener(null);
    agreementReadView = null;
    commitView.setOnClickListener(null);
    commitView = null;
    rightButtonView.setOnClickListener(null);
    rightButtonView = null;
    agreementView.setOnClickListener(null);
    agreementView = null;
    privacyView.setOnClickListener(null);
    privacyView = null;
  }
}
