/*
 * Forwards clicks from the edit screen's bound views to the activity's single onClick. Extending
 * the debouncing base class means only doClick is overridden, and clicks landing before the base
 * class re-enables are ignored.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.ralrania.wodui.activity.WoduiAddOrUpActivity;
import com.ralrania.wodui.activity.WoduiAddOrUpActivity_ViewBinding;

public class WoduiAddOrUpViewClickHandler extends DebouncingOnClickListener {

    final WoduiAddOrUpActivity_ViewBinding binding;
    final WoduiAddOrUpActivity activity;

    public WoduiAddOrUpViewClickHandler(WoduiAddOrUpActivity_ViewBinding binding, WoduiAddOrUpActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
