/*
 * Row click handler for the spinner popup that closes the popup first, then reports the clicked
 * position to the popup's listener if one is set.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

class PopupItemClickListener implements AdapterView.OnItemClickListener {
    final SpinnerPopupWindow popup;

    PopupItemClickListener(SpinnerPopupWindow popUpWindow) {
        popup = popUpWindow;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        popup.dismiss();
        if (popup.itemListener != null) {
            popup.itemListener.onItemClick(position);
        }
    }
}
