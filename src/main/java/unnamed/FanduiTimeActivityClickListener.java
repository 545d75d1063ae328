/*
 * Connects Butter Knife's debounced click listener to FanduiTimeActivity.onClick. The bound views
 * send their clicks to the activity, and the base class drops rapid repeat taps before doClick
 * runs.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.ralrania.wodui.activity.FanduiTimeActivity;
import com.ralrania.wodui.activity.FanduiTimeActivity_ViewBinding;

public class FanduiTimeActivityClickListener extends DebouncingOnClickListener {
  final FanduiTimeActivity_ViewBinding binding;
  final FanduiTimeActivity activity;

  public FanduiTimeActivityClickListener(FanduiTimeActivity_ViewBinding binding, FanduiTimeActivity activity) {
    this.binding=binding;
    this.activity=activity;
  }

  /**
   * The base class calls this hook after its debounce check and passes the clicked view on
   * unchanged.
   */
  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
