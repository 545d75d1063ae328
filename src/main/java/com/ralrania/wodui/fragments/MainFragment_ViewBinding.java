/*
 * Connects MainFragment to its inflated layout. The constructor looks up each view by ID, stores
 * it in the fragment's field, and gives each clickable view a listener built from this binding and
 * the fragment. Clickable views are also kept in private fields so that unbind can detach their
 * listeners. unbind clears every field and may run only once.
 */
package com.ralrania.wodui.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralrania.wodui.R;
import com.ralrania.wodui.widget.ZRecyclerView;

import unnamed.MainFragmentWoduiListClickListener;
import unnamed.MainFragmentWoduiPeizhiClickListener;
import unnamed.MainFragmentFanduiClickListener;
import unnamed.MainFragmentZuohuaClickListener;
import unnamed.MainFragmentYouhuaClickListener;
import unnamed.MainFragmentSwitchClickListener;
import unnamed.MainFragmentFanduiTimeClickListener;
import unnamed.MainFragmentAlarmDataClickListener;

public class MainFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind call finds it null and throws.
   */
  private MainFragment target;

  private View viewMainWoduiLv;

  private View viewMainWoduiPeizhi;

  private View viewMainFandui;

  private View viewBottomZuohua;

  private View viewBottomYouhua;

  private View viewMainSwitch;

  private View viewFanduiTime;

  private View viewAlarmData;

  /**
   * findRequiredView throws when an ID is absent and castView throws when the type differs, so the
   * layout must contain every ID used here with the matching view class.
   */
  @UiThread
  public MainFragment_ViewBinding(final MainFragment target, View source) {
    this.target = target;

    // Reused as a temporary holder for each clickable view in turn.
    View view;
    target.mainTop = Utils.findRequiredViewAsType(source, R.id.main_top, "field 'mainTop'", LinearLayout.class);
    target.mainBottom = Utils.findRequiredViewAsType(source, R.id.main_bottom, "field 'mainBottom'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.main_woduiLv, "field 'mainWoduiLv' and method 'onClick'");
    target.mainWoduiLv = Utils.castView(view, R.id.main_woduiLv, "field 'mainWoduiLv'", LinearLayout.class);
    viewMainWoduiLv = view;
    view.setOnClickListener(new MainFragmentWoduiListClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.main_woduiPeizhi, "field 'mainWoduiPeizhi' and method 'onClick'");
    target.mainWoduiPeizhi = Utils.castView(view, R.id.main_woduiPeizhi, "field 'mainWoduiPeizhi'", LinearLayout.class);
    viewMainWoduiPeizhi = view;
    view.setOnClickListener(new MainFragmentWoduiPeizhiClickListener(this, target));
    target.mainWareName = Utils.findRequiredViewAsType(source, R.id.main_wareName, "field 'mainWareName'", TextView.class);
    target.mainWodui = Utils.findRequiredViewAsType(source, R.id.main_Wodui, "field 'mainWodui'", TextView.class);
    target.woduiText = Utils.findRequiredViewAsType(source, R.id.wodui_text, "field 'woduiText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.main_fandui, "field 'mainFandui' and method 'onClick'");
    target.mainFandui = Utils.castView(view, R.id.main_fandui, "field 'mainFandui'", TextView.class);
    viewMainFandui = view;
    view.setOnClickListener(new MainFragmentFanduiClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.bottom_zuohua, "field 'bottomZuohua' and method 'onClick'");
    target.bottomZuohua = Utils.castView(view, R.id.bottom_zuohua, "field 'bottomZuohua'", ImageView.class);
    viewBottomZuohua = view;
    view.setOnClickListener(new MainFragmentZuohuaClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.bottom_youhua, "field 'bottomYouhua' and method 'onClick'");
    target.bottomYouhua = Utils.castView(view, R.id.bottom_youhua, "field 'bottomYouhua'", ImageView.class);
    viewBottomYouhua = view;
    view.setOnClickListener(new MainFragmentYouhuaClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.main_switch, "field 'mainSwitch' and method 'onClick'");
    target.mainSwitch = Utils.castView(view, R.id.main_switch, "field 'mainSwitch'", ImageView.class);
    viewMainSwitch = view;
    view.setOnClickListener(new MainFragmentSwitchClickListener(this, target));
    target.bottomRecycle = Utils.findRequiredViewAsType(source, R.id.bottom_recycle, "field 'bottomRecycle'", ZRecyclerView.class);
    // fandui_time and alarm_data have no fragment field; only their views are kept here so their
    // click listeners can be detached.
    view = Utils.findRequiredView(source, R.id.fandui_time, "method 'onClick'");
    viewFanduiTime = view;
    view.setOnClickListener(new MainFragmentFanduiTimeClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.alarm_data, "method 'onClick'");
    viewAlarmData = view;
    view.setOnClickListener(new MainFragmentAlarmDataClickListener(this, target));
  }

  /**
   * Clears target first so a repeated call fails at the check above. It then nulls the fragment's
   * view fields and finally removes the click listeners.
   */
  @Override
  @CallSuper
  public void unbind() {
    MainFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainTop = null;
    target.mainBottom = null;
    target.mainWoduiLv = null;
    target.mainWoduiPeizhi = null;
    target.mainWareName = null;
    target.mainWodui = null;
    target.woduiText = null;
    target.mainFandui = null;
    target.bottomZuohua = null;
    target.bottomYouhua = null;
    target.mainSwitch = null;
    target.bottomRecycle = null;

    // Removing each listener drops the clicked view's reference to this binding and the fragment.
    viewMainWoduiLv.setOnClickListener(null);
    viewMainWoduiLv = null;
    viewMainWoduiPeizhi.setOnClickListener(null);
    viewMainWoduiPeizhi = null;
    viewMainFandui.setOnClickListener(null);
    viewMainFandui = null;
    viewBottomZuohua.setOnClickListener(null);
    viewBottomZuohua = null;
    viewBottomYouhua.setOnClickListener(null);
    viewBottomYouhua = null;
    viewMainSwitch.setOnClickListener(null);
    viewMainSwitch = null;
    viewFanduiTime.setOnClickListener(null);
    viewFanduiTime = null;
    viewAlarmData.setOnClickListener(null);
    viewAlarmData = null;
  }
}
