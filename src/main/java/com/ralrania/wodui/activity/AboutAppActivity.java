/*
 * Shows an about screen with two buttons. Each button opens TencentX5WebActivity with a title and
 * a URL built from AppPathUtils.BASE_URL: one shows the user registration agreement and the other
 * the privacy policy.
 */
package com.ralrania.wodui.activity;

import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import com.ralrania.wodui.R;
import com.ralrania.wodui.extend.BaseActivity;

import unnamed.AppPathUtils;

public class AboutAppActivity extends BaseActivity {
    @Override
    public Object[] getToolBarConfig() {
        return new Object[]{true, "关于致茶·渥堆"};
    }

    @Override
    public int getLayoutId() {
        return R.layout.mine_main_about_app_activity;
    }

    @Override
    public void initView() {

    }

    /**
     * Both buttons share this handler. The view id decides which page path is appended to
     * BASE_URL, and each URL carries systemType=Wodui as a query parameter.
     */
    @OnClick({R.id.button6, R.id.button7})
    public void onClick(View v){
        switch (v.getId()){
            case R.id.button6:{
                Intent intent = new Intent(activity, TencentX5WebActivity.class);
                intent.putExtra("title","用户注册协议");
                intent.putExtra("url", AppPathUtils.BASE_URL+"appUserAgreement.do?systemType=Wodui");
                startActivity(intent);
                break;
            }
            case R.id.button7:{
                Intent intent = new Intent(activity, TencentX5WebActivity.class);
                intent.putExtra("title","隐私政策");
                intent.putExtra("url", AppPathUtils.BASE_URL +"privacyPolicy.do?systemType=Wodui");
                startActivity(intent);
                break;
            }
        }
    }
}
