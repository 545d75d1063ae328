/*
 * Appends the unit from AddUnitEditView.getUnit to the attached TextView's text after each edit,
 * and empties that text when nothing but the unit is left. Nothing happens until setTextView has
 * been called, or while getUnit returns null.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import com.ralrania.wodui.widget.AddUnitEditView;

/**
 * Keeps exactly one unit suffix on an AddUnitEditView's text: typing "12" gives "12kg", and a
 * text of only the unit is cleared.
 */
public class UnitTextWatcher implements TextWatcher {

    final AddUnitEditView view;
    /**
     * The view whose text is changed; afterTextChanged edits this view's Editable, not the one it
     * is handed.
     */
    private TextView textView;
    private boolean editing;

    public UnitTextWatcher(AddUnitEditView view) {
        this.view = view;
    }

    public void setTextView(TextView textView) {
        this.textView = textView;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String unit = AddUnitEditView.getUnit(view);
        // The edits below call back into this method; the flag skips those calls.
        if (editing || unit == null || textView == null) {
            return;
        }
        editing = true;
        Editable text = textView.getEditableText();
        String value = text.toString();
        // Example with unit "kg": "12" becomes "12kg"; deleting the digit from "1kg" leaves "kg",
        // which is cleared; empty text is left alone.
        if (value.equals(unit)) {
            text.clear();
        } else if (value.length() > 0 && !value.endsWith(unit)) {
            text.append(unit);
        }
        editing = false;
    }
}
