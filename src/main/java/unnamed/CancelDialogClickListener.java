package unnamed;

import android.view.View;

import com.ralrania.wodui.activity.EquimentModelWifiActivity;

public class CancelDialogClickListener implements View.OnClickListener {

    final EquimentModelWifiActivity activity;

    public CancelDialogClickListener(EquimentModelWifiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Closes the guide without storing its flag, unlike RestartGuideClickListener.
        activity.guideDialog.cancel();
    }
}
