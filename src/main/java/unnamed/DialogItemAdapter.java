/*
 * Array adapter that renders each DialogItem's text in a recycled row and routes title clicks to
 * that item's callback.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

class DialogItemAdapter extends ArrayAdapter<DialogItem> {
    final ListLoadDialog dialog;
    LayoutInflater inflater;

    DialogItemAdapter(ListLoadDialog dialog, Context context, int textViewResourceId) {
        super(context, textViewResourceId);

        this.dialog = dialog;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        DialogItemViewHolder holder;
        // New rows are inflated once and tagged with their holder; recycled rows reuse the tag
        // instead of repeating findViewById.
        if(convertView == null) {
            view = inflater.inflate(2131427405, null);
            holder = new DialogItemViewHolder(view);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (DialogItemViewHolder)view.getTag();
        }

        DialogItem item = this.getItem(position);
        holder.titleView.setText(item.text);
        // A fresh listener is set on every bind because a recycled row may now show a different
        // position.
        holder.titleView.setOnClickListener(new DialogItemClickListener(this, position));
        return view;
    }


}
