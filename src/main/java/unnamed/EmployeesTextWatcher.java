/*
 * Asks the employee add screen to refresh its save button after each change in a watched field.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.ralrania.wodui.activity.EmployeesAddActivity;

public class EmployeesTextWatcher implements TextWatcher {

    final EmployeesAddActivity activity;

    public EmployeesTextWatcher(EmployeesAddActivity activity) {
        this.activity = activity;
    }

    /**
     * The before and during callbacks stay empty; the refresh waits until the edit has been
     * applied.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
    @Override
    public void afterTextChanged(Editable s) {
        // Shared by the name and phone fields.
        EmployeesAddActivity.accessUpdateSaveButton(activity);
    }
}
