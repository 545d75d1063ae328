/*
 * Grid span lookup driven directly by the owning adapter. Header, footer and refresh header
 * positions fill the whole row, and any other position takes a single column.
 */
package unnamed;

import android.support.v7.widget.GridLayoutManager;

class OwnerSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    final HeaderFooterAdapter owner;
    final GridLayoutManager layoutManager;

    OwnerSpanSizeLookup(HeaderFooterAdapter owner, GridLayoutManager layoutManager) {
        this.owner = owner;
        this.layoutManager = layoutManager;
    }

    @Override public int getSpanSize(int position) {
        // 获得列表中是否是Header、Footer
        final boolean isHeader = owner.isHeader(position);
        final boolean isFooter = owner.isFooter(position);
        final boolean isRefreshHeader = owner.isRefreshHeader(position);

        // 判断，若是则占满一行，否则占一列
        final int spanSize = isHeader || isFooter || isRefreshHeader ? layoutManager.getSpanCount() : 1;

        // For example, with 4 spans a header position returns 4.
        return spanSize;
    }
}
