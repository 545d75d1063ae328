/*
 * Toggles the scanner screen's flashlight on each click by calling the activity's
 * switchFlashLight.
 */
package unnamed;

import android.view.View;

import com.ralrania.wodui.activity.ZxingActivity;

public class FlashLightClickListener implements View.OnClickListener {
    final ZxingActivity activity;

    public FlashLightClickListener(ZxingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.switchFlashLight();
    }
}
