/*
 * Connects the two about-screen buttons to AboutAppActivity through AboutAppActivityClickListener
 * and removes that wiring on unbind. The two view fields keep the buttons so unbind can clear
 * their listeners. Target is cleared first so that a second unbind can be detected.
 */
package com.ralrania.wodui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralrania.wodui.R;

import unnamed.AboutAppActivityClickListener;

public class AboutAppActivity_ViewBinding implements Unbinder {
  private AboutAppActivity target;

  private View view2131230753;

  private View view2131230754;

  @UiThread
  public AboutAppActivity_ViewBinding(AboutAppActivity target) {
    // Binds against the window's decor view, so the content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutAppActivity_ViewBinding(final AboutAppActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is missing from the layout, naming the onClick method in
    // its message.
    view = Utils.findRequiredView(source, R.id.button6, "method 'onClick'");
    view2131230753 = view;
    view.setOnClickListener(new AboutAppActivityClickListener(this, target));
      view = Utils.findRequiredView(source, R.id.button7, "method 'onClick'");
    view2131230754 = view;
    view.setOnClickListener(new AboutAppActivityClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutAppActivity target = this.target;
    // A second unbind call throws here because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    view2131230753.setOnClickListener(null);
    view2131230753 = null;
    view2131230754.setOnClickListener(null);
    view2131230754 = null;
  }
}
