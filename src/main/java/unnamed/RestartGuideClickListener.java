/*
 * Stores true under the guide_eq_restart key through SpUtils, then cancels the activity's guide
 * dialog, recording that this guide was acknowledged.
 */
package unnamed;

import android.view.View;

import com.ralrania.wodui.activity.EquimentModelWifiActivity;

public class RestartGuideClickListener implements View.OnClickListener{
    final EquimentModelWifiActivity activity;

    public RestartGuideClickListener(EquimentModelWifiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        SpUtils.setData("guide_eq_restart",true);
        activity.guideDialog.cancel();
    }
}
