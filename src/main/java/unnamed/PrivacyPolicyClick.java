/*
 * Opens the privacy policy in the in-app web activity. It passes a title extra and a url extra,
 * built from AppPathUtils.BASE_URL plus the policy path with systemType set to Wodui.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.ralrania.wodui.activity.TencentX5WebActivity;
import com.ralrania.wodui.fragments.MainFragment;

public class PrivacyPolicyClick implements View.OnClickListener {

    final MainFragment fragment;

    public PrivacyPolicyClick(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(fragment.getActivity(), TencentX5WebActivity.class);
        intent.putExtra("title", "隐私政策");
        intent.putExtra("url", AppPathUtils.BASE_URL + "privacyPolicy.do?systemType=Wodui");
        fragment.startActivity(intent);
    }
}
