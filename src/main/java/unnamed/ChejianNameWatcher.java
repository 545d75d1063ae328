/*
 * Watches a text field on the add screen and asks the activity to refresh its save button after
 * each edit.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.ralrania.wodui.activity.ChejianAddActivity;

public class ChejianNameWatcher implements TextWatcher {

    final ChejianAddActivity activity;

    public ChejianNameWatcher(ChejianAddActivity activity) {
        this.activity = activity;
    }

    /**
     * Only afterTextChanged does work; the other two callbacks are required by TextWatcher.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
    @Override
    public void afterTextChanged(Editable s) {
        // Runs after every change, including a programmatic setText, so the button follows the
        // field when code fills it.
        ChejianAddActivity.accessUpdateSaveButton(activity);
    }
}
