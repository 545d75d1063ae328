/*
 * Base list adapter for the spinner popup, where subclasses supply a row layout id and fill rows
 * in convert. refreshData swaps the backing list and clamps the selected position. getView
 * inflates a row only when no recycled view is given, keeps a ViewHolder in the view's tag, and
 * reuses that holder for recycled rows before handing it to convert.
 */
package unnamed;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractSpinnerAdapter<T> extends BaseAdapter {
    private Context context;
    private List<T> items = new ArrayList<T>();
    private LayoutInflater inflater;
    private int selectedPosition = 0;
    private int layoutId;


    public AbstractSpinnerAdapter(Context context, int layoutId) {
        this.layoutId = layoutId;
        init(context);
    }

    /**
     * Replaces the list reference and clamps selIndex into range. For example, with 5 items, 7
     * becomes 4 and -2 becomes 0, and with an empty list the clamp ends at -1.
     */
    public void refreshData(List<T> objects, int selIndex) {
        Log.e("AbstractSpinerAdapter-", objects.size() + "");
        items = objects;
        if (selIndex < 0) {
            selIndex = 0;
        }
        if (selIndex >= items.size()) {
            selIndex = items.size() - 1;
        }
        selectedPosition = selIndex;
    }

    private void init(Context context) {
        this.context = context;
        inflater = (LayoutInflater) this.context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }

    public int getCount() {
        return items.size();
    }

    public Object getItem(int i) {
        // Returns the item's string form rather than the element itself.
        return items.get(i).toString();
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(final int position, View view, ViewGroup viewgroup) {
        ViewHolder holder;
        if (view == null) {
            view = inflater.inflate(layoutId, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        convert(holder, items.get(position), position);
        return view;
    }

    protected void convert(ViewHolder holder, T item, int position) {

    }
}
