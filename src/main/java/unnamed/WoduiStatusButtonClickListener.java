/*
 * Per-row click handler for the status button in WoduiAdapter: each tap reports the bound row
 * position to the adapter's status listener. That listener is fetched from the adapter at tap
 * time, so replacing it also takes effect for rows that are already bound.
 */
package unnamed;

import android.view.View;

import com.ralrania.wodui.adapter.WoduiAdapter;

public class WoduiStatusButtonClickListener implements View.OnClickListener {
    final int position;
    final WoduiAdapter adapter;
    public WoduiStatusButtonClickListener(WoduiAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Does nothing when no status listener is set. The position is the one captured at bind
        // time.
        if (WoduiAdapter.getStatuClickListener(adapter) != null) {
            WoduiAdapter.getStatuClickListener(adapter).onClick(position);
        }
    }


}
