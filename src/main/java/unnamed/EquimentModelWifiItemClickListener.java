package unnamed;

import com.ralrania.wodui.activity.EquimentModelWifiActivity;

public class EquimentModelWifiItemClickListener implements OnSpinnerItemClickListener {
    final EquimentModelWifiActivity activity;
    public EquimentModelWifiItemClickListener(EquimentModelWifiActivity activity){
        this.activity = activity;
    }
    @Override
    public void onItemClick(int position) {
        // position indexes scanResults, so the list must match what is displayed or get throws out of
        // range.
        EquimentModelWifiActivity.setSelectedScan(activity,activity.scanResults.get(position));
        activity.wifi_spanner.setText(EquimentModelWifiActivity.getSelectedScan(activity).SSID);
        EquimentModelWifiActivity.refreshSaveButton(activity);
    }
}
