/*
 * Connects QiehuanActivity's annotated fields and click handler to the views in its layout, and
 * undoes this in unbind. The constructor looks up each required view, stores the five fields into
 * the activity, and attaches a listener object, holding this binding and the activity, to each of
 * the four clickable views. It keeps those four views in its own fields so unbind can detach their
 * listeners. unbind must be called at most once; it clears the activity's view fields and its own
 * references.
 */
package com.ralrania.wodui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralrania.wodui.R;

import unnamed.ZuohuaClickListener;
import unnamed.YouhuaClickListener;
import unnamed.BackClickListener;
import unnamed.ChejianClickListener;

public class QiehuanActivity_ViewBinding implements Unbinder {
  private QiehuanActivity target;

  private View view2131230899;

  private View view2131230772;

  private View view2131230771;

  private View view2131231040;

  @UiThread
  public QiehuanActivity_ViewBinding(QiehuanActivity target) {
    // With no source view given, the activity window's decor view is searched, so the whole
    // window's views can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QiehuanActivity_ViewBinding(final QiehuanActivity target, View source) {
    this.target = target;

    View view;
    target.qiehaunName = Utils.findRequiredViewAsType(source, R.id.qiehaun_name, "field 'qiehaunName'", TextView.class);
    target.qiehuanWodui = Utils.findRequiredViewAsType(source, R.id.qiehuan_wodui, "field 'qiehuanWodui'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    // bottom_zuohua is needed both as a field and as a click source, so it is found once, cast to
    // ImageView for the field, and kept for unbind.
    view = Utils.findRequiredView(source, R.id.bottom_zuohua, "field 'bottomZuohua' and method 'onClick'");
    target.bottomZuohua = Utils.castView(view, R.id.bottom_zuohua, "field 'bottomZuohua'", ImageView.class);
    view2131230772 = view;
    view.setOnClickListener(new ZuohuaClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.bottom_youhua, "field 'bottomYouhua' and method 'onClick'");
    target.bottomYouhua = Utils.castView(view, R.id.bottom_youhua, "field 'bottomYouhua'", ImageView.class);
    view2131230771 = view;
    view.setOnClickListener(new YouhuaClickListener(this, target));
    // back and chejian_button have no field in the activity; they are kept here only so their
    // listeners can be removed.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    view2131230899 = view;
    view.setOnClickListener(new BackClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.chejian_button, "method 'onClick'");
    view2131231040 = view;
    view.setOnClickListener(new ChejianClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    QiehuanActivity target = this.target;
    // A second call finds target already null and throws instead of clearing the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.qiehaunName = null;
    target.qiehuanWodui = null;
    target.recyclerView = null;
    target.bottomZuohua = null;
    target.bottomYouhua = null;

    // Each stored view loses its listener before its reference is dropped, so later clicks no
    // longer reach the activity.
    view2131230772.setOnClickListener(null);
    view2131230772 = null;
    view2131230771.setOnClickListener(null);
    view2131230771 = null;
    view2131230899.setOnClickListener(null);
    view2131230899 = null;
    view2131231040.setOnClickListener(null);
    view2131231040 = null;
  }
}
