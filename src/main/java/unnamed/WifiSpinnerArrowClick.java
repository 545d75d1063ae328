/*
 * Forwards its view's debounced taps to EquimentModelWifiActivity.onClick. The base onClick turns
 * off every debounced listener, posts a re-enable on the view and only then runs doClick. Only the
 * first tap of a burst arrives here.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.ralrania.wodui.activity.EquimentModelWifiActivity;
import com.ralrania.wodui.activity.EquimentModelWifiActivity_ViewBinding;

/**
 * Butter Knife debounced click: rapid repeat clicks are suppressed, then the view is handed to the
 * activity's onClick.
 */
public class WifiSpinnerArrowClick extends DebouncingOnClickListener {
    final EquimentModelWifiActivity_ViewBinding binding;
    final EquimentModelWifiActivity activity;

    public WifiSpinnerArrowClick(EquimentModelWifiActivity_ViewBinding binding, EquimentModelWifiActivity activity) {
        this.binding=binding;
        this.activity=activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
