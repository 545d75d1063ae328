/*
 * Click handler for one row of MainBottomRecyclerViewAdapter that opens LineChartActivity for it.
 * It picks the chart page from the clicked view's id, then passes the adapter's full item list,
 * the row position, the page and the adapter's wodui bean as extras.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.ralrania.wodui.activity.LineChartActivity;
import com.ralrania.wodui.adapter.MainBottomRecyclerViewAdapter;

import java.io.Serializable;

/**
 * Opens the chart screen for MainBottomRecyclerViewAdapter rows. Two view ids map to each chart page.
 */
public class MainBottomChartClickListener implements View.OnClickListener{
    /**
     * Row position fixed when the listener is made; it goes into the intent unchanged.
     */
    final int position;
    final MainBottomRecyclerViewAdapter adapter;

    public MainBottomChartClickListener(MainBottomRecyclerViewAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Chart page to open, chosen by the clicked view
        int mPosition = 0;
        // No case sets page 0, so only an unmatched id keeps the default 0.
        switch (v.getId()) {
            // Each page has two ids; either of these opens page 3.
            case 2131230920:
            case 2131231052:
                mPosition = 3;
                break;
            case 2131230917:
            case 2131231051:
                mPosition = 1;
                break;
            case 2131231059:
            case 2131230919:
                mPosition = 2;
                break;
        }
        // The adapter's context both builds the intent and launches the activity.
        Intent intent = new Intent(MainBottomRecyclerViewAdapter.getContext(adapter), LineChartActivity.class);
        // The adapter's item list must be Serializable, or this cast throws ClassCastException.
        intent.putExtra("MainBottomBeans", (Serializable) MainBottomRecyclerViewAdapter.getItems(adapter));
        intent.putExtra("position", position);
        intent.putExtra("mPosition", mPosition);
        // The bean is read from the adapter at click time, not when the listener is made.
        intent.putExtra("woduiBean", MainBottomRecyclerViewAdapter.getWodui(adapter));
        MainBottomRecyclerViewAdapter.getContext(adapter).startActivity(intent);
    }
}
