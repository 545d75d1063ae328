/*
 * Adapter observer that relays change notifications from the inner adapter to the recycler view's
 * wrapping adapter, so the wrapped positions follow the data. On a full change it also toggles
 * between the list and its empty view by comparing the wrapped item count with the number of rows
 * that are not data.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ralrania.wodui.widget.XRecyclerView;

public class HeaderDataObserver extends RecyclerView.AdapterDataObserver {

    final XRecyclerView recyclerView;

    private HeaderDataObserver(XRecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    // The lookup argument is not used
    public HeaderDataObserver(XRecyclerView recyclerView, HeaderAwareSpanSizeLookup lookup) {
        this(recyclerView);
    }

    @Override
    public void onChanged() {
        if (recyclerView.getWrapAdapter(recyclerView) != null) recyclerView.getWrapAdapter(recyclerView).notifyDataSetChanged();
        if (recyclerView.getWrapAdapter(recyclerView)!=null && recyclerView.getEmptyView(recyclerView) != null) {
            // The base count is the header count plus one extra row, with one more when load-more
            // is enabled. For example, 2 headers with load-more give 4.
            int headerCount = recyclerView.getWrapAdapter(recyclerView).getHeadersCount() + 1;
            if (recyclerView.isLoadingMoreEnabled(recyclerView)) {
                headerCount++;
            }
            // When the wrapped count equals only these extra rows there are no data items, so the
            // empty view is shown and the list is hidden; otherwise the reverse.
            if (recyclerView.getWrapAdapter(recyclerView).getItemCount() == headerCount) {

                recyclerView.getEmptyView(recyclerView).setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            } else {

                recyclerView.getEmptyView(recyclerView).setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
        recyclerView.getWrapAdapter(recyclerView).notifyItemRangeInserted(positionStart, itemCount);
    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount) {
        recyclerView.getWrapAdapter(recyclerView).notifyItemRangeChanged(positionStart, itemCount);
    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
        recyclerView.getWrapAdapter(recyclerView).notifyItemRangeChanged(positionStart, itemCount, payload);
    }

    @Override
    public void onItemRangeRemoved(int positionStart, int itemCount) {
        recyclerView.getWrapAdapter(recyclerView).notifyItemRangeRemoved(positionStart, itemCount);
    }

    @Override
    public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        recyclerView.getWrapAdapter(recyclerView).notifyItemMoved(fromPosition, toPosition);
    }
}
