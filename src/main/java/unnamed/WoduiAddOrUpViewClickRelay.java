/*
 * Listener that the edit screen's view binding attaches to a view. Each click the debouncing base
 * class lets through goes to the activity's onClick with the tapped view, and quick repeats are
 * dropped.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.ralrania.wodui.activity.WoduiAddOrUpActivity;
import com.ralrania.wodui.activity.WoduiAddOrUpActivity_ViewBinding;

public class WoduiAddOrUpViewClickRelay extends DebouncingOnClickListener {


    final WoduiAddOrUpActivity_ViewBinding binding;
    final WoduiAddOrUpActivity activity;

    public WoduiAddOrUpViewClickRelay(WoduiAddOrUpActivity_ViewBinding binding, WoduiAddOrUpActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
