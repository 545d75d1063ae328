/*
 * Handles a click on a ListLoadDialog row title by fetching the item at that index when clicked
 * and calling its callback with the owning dialog.
 */
package unnamed;

import android.view.View;

class DialogItemClickListener implements View.OnClickListener {
    final int position;
    final DialogItemAdapter adapter;

    DialogItemClickListener(DialogItemAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        DialogItem item = adapter.getItem(position);
        // A null callback makes the click a no-op.
        if(item.callback != null) {
            item.callback.ItemClick(adapter.dialog, position, item.text);
        }
    }
}
