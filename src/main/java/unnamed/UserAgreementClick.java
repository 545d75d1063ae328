/*
 * Opens the user registration agreement in the in-app web activity. It passes a title extra and a
 * url extra, built from AppPathUtils.BASE_URL plus the agreement path with systemType set to
 * Wodui.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.ralrania.wodui.activity.TencentX5WebActivity;
import com.ralrania.wodui.fragments.MainFragment;

public class UserAgreementClick implements View.OnClickListener {

    final MainFragment fragment;

    public UserAgreementClick(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(fragment.getActivity(), TencentX5WebActivity.class);
        intent.putExtra("title", "用户注册协议");
        intent.putExtra("url", AppPathUtils.BASE_URL + "appUserAgreement.do?systemType=Wodui");
        fragment.startActivity(intent);
    }
}
