/*
 * Binds SettingActivity's two version views and wires the four settings entries to four separate
 * listener classes, in ButterKnife's binding style. The constructor finds each view under the root
 * and keeps the four clickable ones so unbind can remove their listeners. unbind nulls every field
 * and throws on a second call.
 */
package com.ralrania.wodui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralrania.wodui.R;

import unnamed.SettingPasswordClickListener;
import unnamed.SettingUpdateClickListener;
import unnamed.SettingAboutClickListener;
import unnamed.SettingLogoutClickListener;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  private View passwordView;
  private View updateView;
  private View aboutView;
  private View logoutView;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // The decor view is the search root, so all six ids must exist in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if the id is absent, and the quoted text names the field in that
    // error.
    target.person_version = Utils.findRequiredViewAsType(source, R.id.person_version, "field 'person_version'", TextView.class);
    target.version_im = Utils.findRequiredViewAsType(source, R.id.version_im, "field 'version_im'", ImageView.class);
    // The four clickable entries have no field on the activity. They are kept only here so their
    // listeners can be detached.
    view = Utils.findRequiredView(source, R.id.person_password, "method 'onClick'");
    passwordView = view;
    view.setOnClickListener(new SettingPasswordClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.person_update, "method 'onClick'");
    updateView = view;
    view.setOnClickListener(new SettingUpdateClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.person_about, "method 'onClick'");
    aboutView = view;
    view.setOnClickListener(new SettingAboutClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.person_logout, "method 'onClick'");
    logoutView = view;
    view.setOnClickListener(new SettingLogoutClickListener(this,target));
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    // A repeated unbind fails here instead of calling setOnClickListener on views already set to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.person_version = null;
    target.version_im = null;

    passwordView.setOnClickListener(null);
    passwordView = null;
    updateView.setOnClickListener(null);
    updateView = null;
    aboutView.setOnClickListener(null);
    aboutView = null;
    logoutView.setOnClickListener(null);
    logoutView = null;
  }
}
