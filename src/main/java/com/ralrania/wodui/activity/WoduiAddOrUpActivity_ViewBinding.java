/*
 * Binds the views of a WoduiAddOrUpActivity layout to the activity's fields, routes clicks on five
 * views to its one onClick method, and undoes both in unbind. The constructor finds each view
 * under the given root, casts it to the field's declared type and stores it in the target. The
 * five clickable views are also kept in private fields so unbind can detach their listeners later.
 * unbind must run once, on the UI thread; afterwards target and those fields are null, and a
 * second call throws.
 */
package com.ralrania.wodui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrania.wodui.R;
import com.ralrania.wodui.widget.AddUnitEditView;

public class WoduiAddOrUpActivity_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can clear the target's fields; set to null by unbind, which is how a repeated
   * unbind is detected.
   */
  private WoduiAddOrUpActivity target;

  /**
   * The clickable views are held here because unbind must remove their listeners.
   */
  private View viewWoduiChejian;

  private View viewWoduiPerson;

  private View viewTeaAge;

  private View viewCommit;

  /**
   * The back button is bound only for its click and has no field on the target, so this is its
   * only reference.
   */
  private View viewBackButton;

  @UiThread
  public WoduiAddOrUpActivity_ViewBinding(WoduiAddOrUpActivity target) {
    // Uses the whole window decor view as the search root, so the activity's content view must
    // already be set or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WoduiAddOrUpActivity_ViewBinding(final WoduiAddOrUpActivity target, View source) {
    this.target = target;

    View view;
    target.wName = Utils.findRequiredViewAsType(source, R.id.w_name, "field 'wName'", EditText.class);
    target.wAddress = Utils.findRequiredViewAsType(source, R.id.w_address, "field 'wAddress'", EditText.class);
    target.woduiName = Utils.findRequiredViewAsType(source, R.id.woduiName, "field 'woduiName'", EditText.class);
    // A clickable view is found as a plain View first, so the same reference can be cast into the
    // target's field and also given a listener. The description names both the field and the
    // method, so an error for a missing view says which binding failed.
    view = Utils.findRequiredView(source, R.id.woduiChejian, "field 'woduiChejian' and method 'onClick'");
    target.woduiChejian = Utils.castView(view, R.id.woduiChejian, "field 'woduiChejian'", TextView.class);
    viewWoduiChejian = view;
    // DebouncingOnClickListener drops a click that follows another too quickly, so a double tap
    // calls onClick once. Each of the five listeners passes the clicked View on, so target.onClick
    // must tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.woduiEq = Utils.findRequiredViewAsType(source, R.id.woduiEq, "field 'woduiEq'", TextView.class);
    target.woduiEquiCount = Utils.findRequiredViewAsType(source, R.id.woduiEquiCount, "field 'woduiEquiCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.woduiPerson, "field 'woduiPerson' and method 'onClick'");
    target.woduiPerson = Utils.castView(view, R.id.woduiPerson, "field 'woduiPerson'", TextView.class);
    viewWoduiPerson = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.teaAddress = Utils.findRequiredViewAsType(source, R.id.tea_address, "field 'teaAddress'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tea_age, "field 'teaAge' and method 'onClick'");
    target.teaAge = Utils.castView(view, R.id.tea_age, "field 'teaAge'", TextView.class);
    viewTeaAge = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.teaLevel = Utils.findRequiredViewAsType(source, R.id.tea_level, "field 'teaLevel'", AddUnitEditView.class);
    target.teaWeight = Utils.findRequiredViewAsType(source, R.id.tea_weight, "field 'teaWeight'", AddUnitEditView.class);
    view = Utils.findRequiredView(source, R.id.commit, "field 'commit' and method 'onClick'");
    target.commit = Utils.castView(view, R.id.commit, "field 'commit'", TextView.class);
    viewCommit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.arrow1 = Utils.findRequiredViewAsType(source, R.id.arrow_1, "field 'arrow1'", ImageView.class);
    target.arrow2 = Utils.findRequiredViewAsType(source, R.id.arrow_2, "field 'arrow2'", ImageView.class);
    target.arrow3 = Utils.findRequiredViewAsType(source, R.id.arrow_3, "field 'arrow3'", ImageView.class);
    target.arrow4 = Utils.findRequiredViewAsType(source, R.id.arrow_4, "field 'arrow4'", ImageView.class);
    target.woduiStart = Utils.findRequiredViewAsType(source, R.id.woduiStart, "field 'woduiStart'", RelativeLayout.class);
    target.woduiStartTime = Utils.findRequiredViewAsType(source, R.id.woduiStartTime, "field 'woduiStartTime'", TextView.class);
    target.woduiEnd = Utils.findRequiredViewAsType(source, R.id.woduiEnd, "field 'woduiEnd'", RelativeLayout.class);
    target.woduiEndTime = Utils.findRequiredViewAsType(source, R.id.woduiEndTime, "field 'woduiEndTime'", TextView.class);
    target.woduiTime = Utils.findRequiredViewAsType(source, R.id.woduiTime, "field 'woduiTime'", RelativeLayout.class);
    target.woduiTimeTv = Utils.findRequiredViewAsType(source, R.id.woduiTimeTv, "field 'woduiTimeTv'", TextView.class);
    // The back button is found only to attach the shared onClick, not to store it on the target.
    view = Utils.findRequiredView(source, R.id.back_button, "method 'onClick'");
    viewBackButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WoduiAddOrUpActivity target = this.target;
    // A second unbind fails here rather than going on to touch the listener fields it already
    // nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wName = null;
    target.wAddress = null;
    target.woduiName = null;
    target.woduiChejian = null;
    target.woduiEq = null;
    target.woduiEquiCount = null;
    target.woduiPerson = null;
    target.teaAddress = null;
    target.teaAge = null;
    target.teaLevel = null;
    target.teaWeight = null;
    target.commit = null;
    target.arrow1 = null;
    target.arrow2 = null;
    target.arrow3 = null;
    target.arrow4 = null;
    target.woduiStart = null;
    target.woduiStartTime = null;
    target.woduiEnd = null;
    target.woduiEndTime = null;
    target.woduiTime = null;
    target.woduiTimeTv = null;

    // Listeners are removed as well as the references dropped, because each listener holds the
    // target and would otherwise keep the activity reachable from the view.
    viewWoduiChejian.setOnClickListener(null);
    viewWoduiChejian = null;
    viewWoduiPerson.setOnClickListener(null);
    viewWoduiPerson = null;
    viewTeaAge.setOnClickListener(null);
    viewTeaAge = null;
    viewCommit.setOnClickListener(null);
    viewCommit = null;
    viewBackButton.setOnClickListener(null);
    viewBackButton = null;
  }
}
