/*
 * Holds the WareAddActivity_ViewBinding that made it and the WareAddActivity to call. It hands
 * every tap that passes the debounce check to that activity's onClick. doClick runs only from the
 * base class's onClick, after the shared flag has been set off.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.ralrania.wodui.activity.WareAddActivity;
import com.ralrania.wodui.activity.WareAddActivity_ViewBinding;

/**
 * Forwards debounced clicks to WareAddActivity.onClick. Repeat taps within one main-loop turn are
 * ignored by the base class.
 */
public class WareAddUnitClickListener extends DebouncingOnClickListener {
    final WareAddActivity_ViewBinding binding;
    final WareAddActivity activity;

    public WareAddUnitClickListener(WareAddActivity_ViewBinding binding, WareAddActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
