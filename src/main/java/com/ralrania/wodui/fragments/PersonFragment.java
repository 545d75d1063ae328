/*
 * Shows the signed-in user's profile header and turns taps on its menu rows into screen launches,
 * a dialog, toasts or a clipboard copy. initView fills the name, signature and avatar from the
 * user record held by UserDbHelper. PersonFragment_ViewBinding routes every click to onClick.
 * Avatar changes arrive later as an UpdateIconEvent on the main thread. Name and signature are
 * re-read in onActivityResult after the profile screen, which is started with request code 1010,
 * returns.
 */
package com.ralrania.wodui.fragments;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralrania.wodui.R;
import com.ralrania.wodui.activity.ChejianActivity;
import com.ralrania.wodui.activity.EmployeesActivity;
import com.ralrania.wodui.activity.EquipmentActivity;
import com.ralrania.wodui.activity.PersonInfoActivity;
import com.ralrania.wodui.activity.SettingActivity;
import com.ralrania.wodui.activity.WareActivity;
import com.ralrania.wodui.activity.WoduiActivity;
import com.ralrania.wodui.activity.YuanLiaoActivity;
import com.ralrania.wodui.bean.User;
import com.ralrania.wodui.event.user.UpdateIconEvent;
import com.ralrania.wodui.event.base.EventCode;
import com.ralrania.wodui.extend.BaseFragment;
import com.ralrania.wodui.widget.CircleImageView;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.ContentDialog;
import unnamed.PersonFragmentDismissClick;
import unnamed.PersonFragmentDismissAndOpenWifiClick;
import unnamed.BitmapUtil;
import unnamed.SpUtils;
import unnamed.StringUtils;
import unnamed.ToastUtils;
import unnamed.UserDbHelper;
import unnamed.ViewHelper;
import com.nostra13.universalimageloader.core.ImageLoader;
import org.greenrobot.eventbus.Subscribe;

public class PersonFragment extends BaseFragment {
    @BindView(R.id.person_head)
    CircleImageView person_head;
    @BindView(R.id.person_signature)
    TextView person_signature;
    @BindView(R.id.person_name)
    TextView person_name;
    @BindView(R.id.person_employees)
    LinearLayout personEmployees;
    @BindView(R.id.person_eq)
    LinearLayout personEq;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_person;
    }

    @Override
    public void initView() {
        User user = UserDbHelper.getInstance(getContext()).getUser();
        // An empty nickname falls back to the phone number, so the header never shows a blank name
        // just because no nickname was set.
        person_name.setText(StringUtils.isNotEmpty(user.getNickName()) ? user.getNickName() : user.getPhone());
        person_signature.setText(user.getDefSignature());
        // An avatar address is loaded asynchronously by the image loader; with none, the bundled
        // default drawable is shown at once.
        if (StringUtils.isNotEmpty(user.getIcon())) {
            ImageLoader.getInstance().displayImage(user.getIcon(), person_head);
        } else {
            person_head.setImageResource(R.drawable.touxiang);
        }
        // Only the exact, case-sensitive string "Leader" keeps the employees row visible. Any
        // other type hides it, and getUserType must not return null here.
        if (!user.getUserType().equals("Leader")) {
            personEmployees.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.person_info_click, R.id.person_eq, R.id.person_employees, R.id.wifi_setting, R.id.chejian, R.id.yuan_liao, R.id.developing, R.id.setting, R.id.share, R.id.ware, R.id.history})
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.person_info_click:
                // The 1010 request code is what onActivityResult compares against when this screen
                // returns.
                startActivityForResult(new Intent(getActivity(), PersonInfoActivity.class), 1010);
                break;
            case R.id.person_eq:  //设备
                startActivity(new Intent(getActivity(), EquipmentActivity.class));
                break;
            case R.id.person_employees:  //员工
                startActivity(new Intent(getActivity(), EmployeesActivity.class));
                break;
            case R.id.ware:      //成品库
                intent = new Intent(getActivity(), WareActivity.class);
                intent.putExtra("wareChange", 111);
                startActivity(intent);
                break;
            case R.id.wifi_setting: //WiFi设置
                ContentDialog dialog = new ContentDialog(getContext(), R.style.DialogStyle);
                // Tapping outside the dialog does not close it, so only its two buttons can end
                // it.
                dialog.setCanceledOnTouchOutside(false);
                dialog.setTitle("网关WIFI模式需要设置网关WIFI密码!");
                // Both button handlers are built from this fragment and this dialog instance, so
                // each acts on the dialog it belongs to.
                dialog.setCancel("取消", new PersonFragmentDismissClick(this,dialog));
                dialog.setConfirm("立即设置", new PersonFragmentDismissAndOpenWifiClick(this,dialog));
                dialog.showDialog();
                break;
            case R.id.chejian://车间
                startActivity(new Intent(getActivity(), ChejianActivity.class));
                break;
            case R.id.history:  //历史版
                intent = new Intent(getActivity(), WoduiActivity.class);
                // The same activity used elsewhere is opened here with the "history" flag set to
                // true.
                intent.putExtra("history", true);
                startActivity(intent);
                break;
            case R.id.yuan_liao: //原料
                intent = new Intent(getActivity(), YuanLiaoActivity.class);
                startActivity(intent);
                break;
            case R.id.developing: //敬请期待
                ToastUtils.showToast(getActivity(), "正在开发中...");
                break;
            case R.id.setting: //设置
                startActivity(new Intent(getActivity(), SettingActivity.class));
                break;
            case R.id.share://分享APP
                // The link comes from shared preferences. An empty or missing value shows the
                // failure toast and copies nothing.
                String shareUrl = SpUtils.getStringData("sharePageUrl");
                // Centred placement is set before either outcome toast is shown.
                ToastUtils.setGravity(Gravity.CENTER, 0, 0);
                if (StringUtils.isNotEmpty(shareUrl)) {
                    ViewHelper.copy(SpUtils.getStringData("sharePageUrl"), getActivity());
                    ToastUtils.showToast(getActivity(), "下载链接已复制成功");
                } else {
                    ToastUtils.showToast(getActivity(), "下载链接复制失败");
                }
                break;
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(UpdateIconEvent event) {
        // Only a successful event replaces the avatar; the bitmap is decoded from the file path
        // the event carries.
        if (event.getCode() == EventCode.SUCC) {
            person_head.setImageBitmap(BitmapUtil.getBitmap(event.getImagPath()));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The refresh runs only when the returned result code equals the request code, for example
        // 1010 from the profile screen. A plain RESULT_OK of -1 would not match and the header
        // would stay stale.
        if (requestCode == resultCode) {
            User user = UserDbHelper.getInstance(getContext()).getUser();
            person_name.setText(StringUtils.isNotEmpty(user.getNickName()) ? user.getNickName() : user.getPhone());
            person_signature.setText(user.getDefSignature());
        }
    }

    @Override
    public Object[] getToolBarConfig() {
        // An empty array is returned, so no toolbar settings are given to the base class.
        return new Object[0];
    }
}
