/*
 * Opens LineChartActivity for one row of MainRecyclerViewAdapter. It passes the adapter's items,
 * the row position, a chart page index and the adapter's wodui object as extras. The page index
 * depends on which of four views was clicked.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.ralrania.wodui.activity.LineChartActivity;
import com.ralrania.wodui.adapter.MainRecyclerViewAdapter;

import java.io.Serializable;

public class MainBottomClickListener implements View.OnClickListener{
    final int position;
    final MainRecyclerViewAdapter adapter;

    public MainBottomClickListener(MainRecyclerViewAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Chart page to open, chosen by the clicked view
        int mPosition = 0;
        // The four view ids map to indexes 0 to 3; any other id keeps the initial 0.
        switch (v.getId()) {
            case 2131231057:
                mPosition = 0;
                break;
            case 2131230917:
                mPosition = 1;
                break;
            case 2131231059:
                mPosition = 2;
                break;
            case 2131230920:
                mPosition = 3;
                break;
        }
        Intent intent = new Intent(MainRecyclerViewAdapter.getContext(adapter), LineChartActivity.class);
        // The adapter's item list is cast to Serializable, so it must be a serializable List
        // implementation or this line throws ClassCastException.
        intent.putExtra("MainBottomBeans", (Serializable) MainRecyclerViewAdapter.getItems(adapter));
        intent.putExtra("position", position);
        intent.putExtra("mPosition", mPosition);
        intent.putExtra("woduiBean", MainRecyclerViewAdapter.getWodui(adapter));
        MainRecyclerViewAdapter.getContext(adapter).startActivity(intent);
    }
}
