/*
 * Click handler bound to one adapter row, holding that row's index.
 */
package unnamed;

import android.view.View;

import com.ralrania.wodui.adapter.MainBottomRecyclerViewAdapter;

/**
 * Marks this row as the adapter's shown position, then redraws every row so the others update too.
 */
public class AdapterItemNameClickListener implements View.OnClickListener {
    /**
     * Fixed when the listener is built, so the adapter must make a new listener whenever a row is
     * bound to another position.
     */
    final int position;
    final MainBottomRecyclerViewAdapter adapter;

    public AdapterItemNameClickListener(MainBottomRecyclerViewAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        MainBottomRecyclerViewAdapter.setShowPositon(adapter, position);
        // A full refresh rather than item changes, because the previously shown row is not known
        // here.
        adapter.notifyDataSetChanged();
    }
}
