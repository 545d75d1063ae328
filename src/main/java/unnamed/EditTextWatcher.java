/*
 * TextWatcher on EditDialog's input; only afterTextChanged acts, and the other callbacks are
 * empty.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

/**
 * Shows EditDialog's show/hide toggle only while the input holds text.
 */
public class EditTextWatcher implements TextWatcher {

    final EditDialog dialog;

    public EditTextWatcher(EditDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // INVISIBLE rather than GONE keeps the toggle's space, so the layout does not shift as
        // text appears or is cleared; at length 0 the toggle hides.
        dialog.toggleView.setVisibility(s.length() > 0 ? View.VISIBLE : View.INVISIBLE);
    }
}
