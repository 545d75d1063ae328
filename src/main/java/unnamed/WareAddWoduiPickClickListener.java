/*
 * Hands its view's debounced taps to WareAddActivity.onClick unchanged. The base class blocks taps
 * with a static flag until a posted runnable re-enables it. A caller that never runs the main
 * looper therefore sees only its first tap accepted.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.ralrania.wodui.activity.WareAddActivity;
import com.ralrania.wodui.activity.WareAddActivity_ViewBinding;

/**
 * Same forwarding as WareAddSaveClickListener. A double tap reaches WareAddActivity.onClick once,
 * because of ButterKnife's debouncing.
 */
public class WareAddWoduiPickClickListener extends DebouncingOnClickListener {
    final WareAddActivity_ViewBinding binding;
    final WareAddActivity activity;

    public WareAddWoduiPickClickListener(WareAddActivity_ViewBinding binding, WareAddActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
