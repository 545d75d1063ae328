/*
 * Click listener installed by the edit screen's view binding. It forwards each accepted click to
 * the activity's onClick, and the debouncing base class drops repeat clicks until it re-enables
 * them, so a double tap reaches onClick only once.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.ralrania.wodui.activity.WoduiAddOrUpActivity;
import com.ralrania.wodui.activity.WoduiAddOrUpActivity_ViewBinding;

public class WoduiAddOrUpViewClickBridge extends DebouncingOnClickListener {

    final WoduiAddOrUpActivity_ViewBinding binding;
    final WoduiAddOrUpActivity activity;

    public WoduiAddOrUpViewClickBridge(WoduiAddOrUpActivity_ViewBinding binding, WoduiAddOrUpActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
