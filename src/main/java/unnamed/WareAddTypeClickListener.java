/*
 * Passes each accepted tap on its view straight to WareAddActivity.onClick. The binding and the
 * activity are set once, at construction. A tap is dropped when any other debounced listener fired
 * in the same main-loop turn, because the flag is shared.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.ralrania.wodui.activity.WareAddActivity;
import com.ralrania.wodui.activity.WareAddActivity_ViewBinding;

/**
 * Sends debounced clicks to WareAddActivity.onClick. That method tells the views apart by the view
 * argument.
 */
public class WareAddTypeClickListener extends DebouncingOnClickListener {
    final WareAddActivity_ViewBinding binding;
    final WareAddActivity activity;

    public WareAddTypeClickListener(WareAddActivity_ViewBinding binding, WareAddActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
