/*
 * Records the tapped row as the adapter's shown position, then rebinds every row. Any row whose
 * display depends on that position is redrawn, including the one shown before.
 */
package unnamed;

import android.view.View;

import com.ralrania.wodui.adapter.MainRecyclerViewAdapter;

public class MainRecyclerItemClickListener implements View.OnClickListener {
    final MainRecyclerViewAdapter adapter;
    final int position;

    public MainRecyclerItemClickListener(MainRecyclerViewAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }


    @Override
    public void onClick(View v) {
        MainRecyclerViewAdapter.setShowPositon(adapter, position);
        adapter.notifyDataSetChanged();
    }
}
