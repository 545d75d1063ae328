package unnamed;

import android.view.View;

import com.ralrania.wodui.activity.EquimentModelWifiActivity;

/**
 * Click listener that closes the guide dialog held by EquimentModelWifiActivity.
 */
public class RestartGuideCancelClickListener implements View.OnClickListener {

    final EquimentModelWifiActivity activity;

    public RestartGuideCancelClickListener(EquimentModelWifiActivity activity) {
        this.activity = activity;
    }

    /**
     * cancel, unlike dismiss, also fires the dialog's cancel listener if one is set.
     */
    @Override
    public void onClick(View v) {
        // Closes the guide without storing its flag, unlike RestartGuideClickListener.
        activity.guideDialog.cancel();
    }
}
