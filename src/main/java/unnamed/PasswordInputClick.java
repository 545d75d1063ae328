/*
 * Swaps the fragment's dialog for a password dialog. It dismisses the current dialog and creates
 * the EditDialog only on first use, reusing it afterwards. Before each show it sets the hint and a
 * fresh confirm callback.
 */
package unnamed;

import android.view.View;

import com.ralrania.wodui.fragments.MainFragment;
import com.ralrania.wodui.R;

public class PasswordInputClick implements View.OnClickListener {

    final MainFragment fragment;

    public PasswordInputClick(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.dialog.dismissDialog();

        if (fragment.dialogHelper == null) {
            fragment.dialogHelper = new EditDialog(fragment.getActivity(), R.style.Theme_dialog);
        }
        fragment.dialogHelper.setHint("请输入登录密码");
        fragment.dialogHelper.setOnConfirmClick(new PasswordConfirmCallback(this));
        fragment.dialogHelper.showDialog();
    }
}
