/*
 * Spinner adapter that shows each Wi-Fi scan result's SSID in one text view of the row layout.
 */
package unnamed;

import android.content.Context;
import android.net.wifi.ScanResult;
import android.widget.TextView;

public class WifiListAdapter extends AbstractSpinnerAdapter {

    private Context context;

    public WifiListAdapter(Context context, int layoutId) {
        super(context, layoutId);
        this.context = context;
    }

    @Override
    protected void convert(ViewHolder holder, Object item, int position) {
        // Items must be ScanResult objects; anything else throws ClassCastException here.
        ScanResult bean = (ScanResult) item;
        ((TextView) holder.getView(2131231119)).setText(bean.SSID);
    }
}
