/*
 * Row holder that looks up child views by id on first request and caches them in a map, so later
 * lookups for the same id skip findViewById.
 */
package unnamed;

import android.view.View;

import java.util.HashMap;

public class ViewHolder {
    public View itemView;
    private HashMap<Integer, View> viewCache;

    public ViewHolder(View itemView) {
        this.viewCache = new HashMap<Integer, View>();
        this.itemView = itemView;
    }


    public <T> T getView(Integer viewID) {
        View view = viewCache.get(viewID);

        if (view == null) {
            view = itemView.findViewById(viewID);
            viewCache.put(viewID, view);
        }

        return ((T) view);
    }
}
