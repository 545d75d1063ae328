/*
 * Reloads the stored user into the fragment. It shows the agreement dialog only when a user exists
 * and its privacy flag is still set.
 */
package unnamed;

import com.ralrania.wodui.fragments.MainFragment;

public class PrivacyCheckTask implements Runnable {

    final MainFragment fragment;

    public PrivacyCheckTask(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.user = UserDbHelper.getInstance(fragment.getContext()).getUser();
        if (fragment.user!=null && fragment.user.isShowPrivacyPolicy()) {
            fragment.showAgreementDialog();
        }
    }
}
