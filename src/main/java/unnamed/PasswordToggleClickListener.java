/*
 * Switches EditDialog's input between plain and masked text and swaps the toggle icon to match.
 */
package unnamed;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

class PasswordToggleClickListener implements View.OnClickListener {
    final EditDialog dialog;

    PasswordToggleClickListener(EditDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Tests the old state before flipping it: from false the text becomes visible, and from
        // true it is masked again.
        if(!dialog.passwordVisible) {
            dialog.toggleView.setImageResource(2131165371);
            dialog.inputView.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            dialog.toggleView.setImageResource(2131165372);
            dialog.inputView.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        dialog.passwordVisible = !dialog.passwordVisible;

        // Puts the caret back at the end of the text after the transformation changes.
        dialog.inputView.setSelection(dialog.inputView.getText().length());
    }
}
