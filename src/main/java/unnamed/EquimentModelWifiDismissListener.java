package unnamed;

import android.view.View;

import com.ralrania.wodui.activity.EquimentModelWifiActivity;

public class EquimentModelWifiDismissListener implements View.OnClickListener {
    final EquimentModelWifiActivity activity;

    public EquimentModelWifiDismissListener(EquimentModelWifiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Only cancels the guide dialog; no preference flag is written.
        activity.guideDialog.cancel();
    }
}
