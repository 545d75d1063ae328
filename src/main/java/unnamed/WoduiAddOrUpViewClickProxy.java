/*
 * Sends each debounced click on a bound edit-screen view to the activity's onClick, passing the
 * view along. The base class suppresses further clicks until it re-enables itself, which keeps a
 * double tap from firing twice.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.ralrania.wodui.activity.WoduiAddOrUpActivity;
import com.ralrania.wodui.activity.WoduiAddOrUpActivity_ViewBinding;

public class WoduiAddOrUpViewClickProxy extends DebouncingOnClickListener {


    final WoduiAddOrUpActivity_ViewBinding binding;
    final WoduiAddOrUpActivity activity;

    public WoduiAddOrUpViewClickProxy(WoduiAddOrUpActivity_ViewBinding binding, WoduiAddOrUpActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
