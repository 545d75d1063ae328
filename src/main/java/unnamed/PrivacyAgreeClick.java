/*
 * Records privacy consent: it dismisses the dialog, clears the user's show-policy flag, saves the
 * user through UserDbHelper, then calls HouseApi.agreePolicy. It relies on fragment.user, which
 * PrivacyCheckTask loads.
 */
package unnamed;

import android.view.View;

import com.ralrania.wodui.fragments.MainFragment;

public class PrivacyAgreeClick implements View.OnClickListener {

    final MainFragment fragment;
    final ContentDialog dialog;

    public PrivacyAgreeClick(MainFragment fragment, ContentDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismissDialog();
        fragment.user.setShowPrivacyPolicy(false);
        UserDbHelper.getInstance(fragment.getContext()).addOrUpData(fragment.user);
        HouseApi.agreePolicy();
    }
}
