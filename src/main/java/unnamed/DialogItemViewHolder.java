/*
 * Caches a row's title TextView so DialogItemAdapter can rebind the row without looking the view
 * up again.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

class DialogItemViewHolder {
    TextView titleView;

    public DialogItemViewHolder(View convertView) {
        this.titleView = convertView.findViewById(2131231161);
    }
}
