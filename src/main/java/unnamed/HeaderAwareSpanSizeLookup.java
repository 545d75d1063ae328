/*
 * Grid span lookup that asks the recycler view's wrapping adapter whether a position is a header,
 * footer or refresh header. Such rows get the full span count, while ordinary items take one
 * column.
 */
package unnamed;

import android.support.v7.widget.GridLayoutManager;

import com.ralrania.wodui.widget.XRecyclerView;

/**
 * With a span count of 3, a footer position returns 3 and a normal item returns 1.
 */
public class HeaderAwareSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    final XRecyclerView recyclerView;
    final GridLayoutManager layoutManager;

    public HeaderAwareSpanSizeLookup(XRecyclerView recyclerView, GridLayoutManager layoutManager) {
        this.recyclerView = recyclerView;
        this.layoutManager = layoutManager;
    }

    @Override
    public int getSpanSize(int position) {
        // 获得列表中是否是Header、Footer
        final boolean isHeader = recyclerView.getWrapAdapter(recyclerView).isHeader(position);
        final boolean isFooter = recyclerView.getWrapAdapter(recyclerView).isFooter(position);
        final boolean isRefreshHeader = recyclerView.getWrapAdapter(recyclerView).isRefreshHeader(position);

        // 判断，若是则占满一行，否则占一列
        return isHeader || isFooter || isRefreshHeader ? layoutManager.getSpanCount() : 1;
    }
}
