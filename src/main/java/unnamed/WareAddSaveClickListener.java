/*
 * Relays taps from a view bound in WareAddActivity_ViewBinding to WareAddActivity.onClick, passing
 * the tapped view. The debounce flag is a static field of DebouncingOnClickListener, so a tap here
 * also blocks taps on every other such listener until the re-enable post runs.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.ralrania.wodui.activity.WareAddActivity;
import com.ralrania.wodui.activity.WareAddActivity_ViewBinding;

/**
 * Forwards debounced clicks to WareAddActivity.onClick. ButterKnife's base class drops repeat taps
 * until the next main-loop turn.
 */
public class WareAddSaveClickListener extends DebouncingOnClickListener {
    final WareAddActivity_ViewBinding binding;
    final WareAddActivity activity;

    public WareAddSaveClickListener(WareAddActivity_ViewBinding binding, WareAddActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
