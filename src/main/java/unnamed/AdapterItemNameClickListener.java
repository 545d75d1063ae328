package unnamed;

import android.view.View;

import com.ralrania.wodui.adapter.MainRecyclerViewAdapter1;

/**
 * Marks this row as the adapter's shown position, then redraws every row so the others update too.
 */
public class AdapterItemNameClickListener implements View.OnClickListener {
    final int position;
    final MainRecyclerViewAdapter1 adapter;

    public AdapterItemNameClickListener(MainRecyclerViewAdapter1 adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        MainRecyclerViewAdapter1.setShowPositon(adapter, position);
        adapter.notifyDataSetChanged();
    }
}
