/*
 * Wraps an inner RecyclerView adapter and maps each outer position to either a fixed view (refresh
 * header, added header or footer) or an inner item. Every position test and the count read the
 * loading-more flag live from XRecyclerView, so toggling it moves the footer without any other
 * call. Fixed views get reserved view types from 10000 up, which onCreateViewHolder uses to pick
 * the view, and are never bound; inner positions are shifted down by the header count plus one.
 */
package unnamed;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.ralrania.wodui.widget.XRecyclerView;

import java.util.List;

/**
 * XRecyclerView's wrap adapter. Rows: the refresh header at 0, then the added headers, then the
 * inner adapter's rows, then the footer when loading more is enabled.
 */
public class HeaderFooterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_REFRESH_HEADER = 10000;
    private static final int TYPE_FOOTER = 10001;
    /**
     * Added header i (from 0) gets type 10002 + i, so inner view types must not fall in the range
     * used here.
     */
    private static final int TYPE_HEADER_FIRST = 10002;

    final XRecyclerView recyclerView;
    final RecyclerView.Adapter adapter;
    final View refreshHeader;
    /**
     * Not copied here; its current size is read on every call.
     */
    final List<View> headerViews;

    public HeaderFooterAdapter(XRecyclerView recyclerView, RecyclerView.Adapter adapter,
                               View refreshHeader, List<View> headerViews) {
        this.recyclerView = recyclerView;
        this.adapter = adapter;
        this.refreshHeader = refreshHeader;
        this.headerViews = headerViews;
    }

    public int getHeadersCount() {
        return headerViews.size();
    }

    public boolean isRefreshHeader(int position) {
        return position == 0;
    }

    public boolean isHeader(int position) {
        // With 2 headers, positions 1 and 2 are headers.
        return position >= 1 && position < headerViews.size() + 1;
    }

    public boolean isFooter(int position) {
        // The footer is always the last row, but exists only while loading more is enabled.
        return XRecyclerView.isLoadingMoreEnabled(recyclerView) && position == getItemCount() - 1;
    }

    @Override
    public int getItemCount() {
        // Example: 2 headers, 5 inner items and loading more on give 1 + 2 + 5 + 1 = 9 rows, with
        // the footer at 8.
        int count = 1 + headerViews.size() + (adapter == null ? 0 : adapter.getItemCount());
        return XRecyclerView.isLoadingMoreEnabled(recyclerView) ? count + 1 : count;
    }

    @Override
    public int getItemViewType(int position) {
        if (isRefreshHeader(position)) {
            return TYPE_REFRESH_HEADER;
        }
        if (isHeader(position)) {
            // Header at position 2 gets type 10003.
            return TYPE_HEADER_FIRST + position - 1;
        }
        if (isFooter(position)) {
            return TYPE_FOOTER;
        }
        // With 2 headers, outer position 4 maps to inner position 1.
        return adapter.getItemViewType(position - headerViews.size() - 1);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_REFRESH_HEADER) {
            return new HeaderViewHolder(this, refreshHeader);
        }
        if (viewType == TYPE_FOOTER) {
            return new HeaderViewHolder(this, recyclerView.getFootView());
        }
        if (viewType >= TYPE_HEADER_FIRST && viewType < TYPE_HEADER_FIRST + headerViews.size()) {
            // Each header has its own type, so RecyclerView never reuses one header's holder for
            // another header.
            return new HeaderViewHolder(this, headerViews.get(viewType - TYPE_HEADER_FIRST));
        }
        return adapter.onCreateViewHolder(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Fixed views carry no data, so only inner rows are bound, with the shifted position.
        if (isRefreshHeader(position) || isHeader(position) || isFooter(position)) {
            return;
        }
        adapter.onBindViewHolder(holder, position - headerViews.size() - 1);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            GridLayoutManager gridManager = (GridLayoutManager) manager;
            // Replaces any span lookup already set on the grid, so fixed rows get their span sizes
            // from OwnerSpanSizeLookup.
            gridManager.setSpanSizeLookup(new OwnerSpanSizeLookup(this, gridManager));
        }
        // The inner adapter is told too, since RecyclerView notifies only the outer one.
        adapter.onAttachedToRecyclerView(recyclerView);
    }
}
