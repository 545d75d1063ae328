/*
 * Hands accepted taps on its view to YuanliaoAddActivity.onClick. The base class sets its static
 * flag off, posts the re-enable on the view and only then calls doClick. A second tap made before
 * that post runs never reaches here.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.ralrania.wodui.activity.YuanliaoAddActivity;
import com.ralrania.wodui.activity.YuanliaoAddActivity_ViewBinding;

/**
 * Debounced forwarder: a tap closely following another is ignored, and the activity's onClick
 * receives the clicked view.
 */
public class YuanliaoTypeClickListener extends DebouncingOnClickListener {

    final YuanliaoAddActivity_ViewBinding binding;

    final YuanliaoAddActivity activity;

    public YuanliaoTypeClickListener(YuanliaoAddActivity_ViewBinding binding, YuanliaoAddActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
