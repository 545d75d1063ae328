/*
 * Debounced click listener from the edit screen's binding that sends the clicked view to the
 * activity's onClick. The activity's handler tells views apart by the view passed in, and the base
 * class keeps a quick double tap from running twice.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.ralrania.wodui.activity.WoduiAddOrUpActivity;
import com.ralrania.wodui.activity.WoduiAddOrUpActivity_ViewBinding;

public class WoduiAddOrUpViewClickForwarder extends DebouncingOnClickListener {
    final WoduiAddOrUpActivity_ViewBinding binding;
    final WoduiAddOrUpActivity activity;

    public WoduiAddOrUpViewClickForwarder(WoduiAddOrUpActivity_ViewBinding binding, WoduiAddOrUpActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
