/*
 * The watchers in this package call refreshSubmitButton on each edit. This listener only relays
 * taps on its view to YuanliaoAddActivity.onClick, after the base class's shared debounce check,
 * passing the same view along.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.ralrania.wodui.activity.YuanliaoAddActivity;
import com.ralrania.wodui.activity.YuanliaoAddActivity_ViewBinding;

/**
 * Debounced proxy: only the first of closely spaced taps reaches the activity's onClick, with its
 * view.
 */
public class YuanliaoSubmitClickListener extends DebouncingOnClickListener {

    final YuanliaoAddActivity_ViewBinding binding;

    final YuanliaoAddActivity activity;

    public YuanliaoSubmitClickListener(YuanliaoAddActivity_ViewBinding binding, YuanliaoAddActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
