/*
 * Plain view holder for header rows that also keeps a reference to the adapter that created it.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

class HeaderViewHolder extends RecyclerView.ViewHolder {

    final HeaderFooterAdapter owner;

    public HeaderViewHolder(HeaderFooterAdapter owner, View itemView) {
        super(itemView);
        this.owner = owner;
    }
}
