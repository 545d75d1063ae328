/*
 * Edits the signed-in user's profile. initForm loads the stored user into the form and attaches
 * emoji filters and one shared text watcher; the commit click copies the form into that user and
 * sends it with UserApi.updateUser. The address is chosen through list dialogs fed by
 * GetAreaEvent, whose maps, cityMode flag and chosen ids and names are shared with the listener
 * classes through static accessors. Results arrive as main-thread bus events: a saved profile is
 * written to the database and ends the screen with result 1010, and a new avatar updates the
 * stored icon URL.
 */
package com.ralrania.wodui.activity;

import android.content.Intent;
import android.text.InputFilter;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralrania.wodui.R;
import com.ralrania.wodui.bean.Area;
import com.ralrania.wodui.bean.User;
import com.ralrania.wodui.event.common.GetAreaEvent;
import com.ralrania.wodui.event.user.UpdateIconEvent;
import com.ralrania.wodui.event.user.UpdateInfoEvent;
import com.ralrania.wodui.event.base.EventCode;
import com.ralrania.wodui.extend.BaseActivity;
import com.ralrania.wodui.widget.CircleImageView;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.PersonInfoTextWatcher;
import unnamed.PersonInfoItemClick;
import unnamed.PersonInfoPhotoListener;
import unnamed.PhotoPickDialog;
import unnamed.HouseApi;
import unnamed.UserApi;
import unnamed.EmojiInputFilter;
import unnamed.BitmapUtil;
import unnamed.PhotoPicker;
import unnamed.SpUtils;
import unnamed.StringUtils;
import unnamed.ToastUtils;
import unnamed.UserDbHelper;
import unnamed.ViewHelper;
import com.nostra13.universalimageloader.core.ImageLoader;
import org.greenrobot.eventbus.Subscribe;

public class PersonInfoActivity extends BaseActivity {
    @BindView(R.id.head_img)
    CircleImageView headImg;
    @BindView(R.id.name)
    EditText name;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.address)
    public TextView address;
    @BindView(R.id.signature)
    EditText signature;
    @BindView(R.id.company)
    EditText company;
    @BindView(R.id.commit)
    Button commit;

    /**
     * Maps an area name to its id; provinceMap is filled once and reused, while cityMap is cleared
     * and refilled on every successful load.
     */
    private Map<String, Long> provinceMap;
    private Map<String, Long> cityMap;
    /**
     * False while choosing a province and true while choosing a city; it decides which map
     * GetAreaEvent fills and which one showAreaDialog lists.
     */
    private boolean cityMode;
    private String pendingText;
    /**
     * Slot 0 is the province and slot 1 the city; -1 in slot 0 means nothing has been picked on
     * this screen.
     */
    private Long[] areaIds = {-1L, -1L};
    /**
     * Preloaded from the stored user when it has a province, so a save without a new pick resends
     * those names.
     */
    private String[] areaNames = new String[2];
    private User user;

    @Override
    public Object[] getToolBarConfig() {
        return new Object[]{true, "个人信息"};
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_person_info;
    }

    @Override
    public void initView() {
        initForm();
    }

    private void initForm() {
        user = UserDbHelper.getInstance(activity).getUser();

        name.setFilters(new InputFilter[]{new EmojiInputFilter(activity, 8)});
        signature.setFilters(new InputFilter[]{new EmojiInputFilter(activity, 20)});
        company.setFilters(new InputFilter[]{new EmojiInputFilter(activity, 16)});

        if (StringUtils.isNotEmpty(user.getIcon())) {
            ImageLoader.getInstance().displayImage(user.getIcon(), headImg);
        } else {
            headImg.setImageResource(R.mipmap.head_icon);
        }
        if (StringUtils.isNotEmpty(user.getNickName())) {
            name.setText(user.getNickName());
            name.setSelection(name.getText().length());
        }
        phone.setText(user.getPhone());
        String province = user.getProvince() != null ? user.getProvince().getName() : "";
        String city = user.getCity() != null ? user.getCity().getName() : "";
        // A province name that is the text "null" counts as empty, so the hint shows and areaNames
        // stays null.
        if (StringUtils.isEmpty(province) || province.equals("null")) {
            address.setHint("请设置所在地");
        } else {
            address.setText(province + city);
            areaNames[0] = province;
            areaNames[1] = city;
        }
        if (StringUtils.isNotEmpty(user.getSignature())) {
            signature.setText(user.getSignature());
            signature.setSelection(signature.getText().length());
        } else {
            // The default signature is only a hint and not part of getText(), so a commit sends an
            // empty signature unless one is typed.
            signature.setHint(user.getDefSignature());
        }
        if (StringUtils.isNotEmpty(user.getHouseName())) {
            company.setText(user.getHouseName());
            company.setSelection(company.getText().length());
        }

        PersonInfoTextWatcher watcher = new PersonInfoTextWatcher(this);

        name.addTextChangedListener(watcher);
        signature.addTextChangedListener(watcher);
        company.addTextChangedListener(watcher);

        name.requestFocus();
    }

    private void updateCommitButton() {
        // Commit is disabled and greyed when every comparison holds; any differing field enables
        // it with the clickable background.
        if (name.getText().equals(user.getNickName()) &&
                phone.getText().equals(user.getPhone()) &&
                areaIds[0] == user.getProvince().getId() &&
                areaIds[1] == user.getCity().getId() &&
                signature.getText().equals(user.getSignature()) &&
                company.getText().equals(user.getHouseName())) {
            commit.setEnabled(false);
            commit.setBackgroundResource(R.drawable.shape_button_disabled);
        } else {
            commit.setEnabled(true);
            commit.setBackgroundResource(R.drawable.shape_button_click);
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    /**
     * Views 2131231016, 2131231018 and 2131231021 reach this method but match no case, so their
     * clicks do nothing here.
     */
    @OnClick({2131231011, 2131231016, 2131231018, 2131231002, 2131231021, R.id.commit})
    public void onClick(View view) {
        switch (view.getId()) {
            case 2131231011:
                showPhotoDialog();
                break;
            case 2131231002:
                onAddressClick();
                break;
            case R.id.commit:
                // An empty name stops the save with a toast before the user object is touched.
                if (StringUtils.isEmpty(name.getText().toString())) {
                    ToastUtils.showToast(activity, "用户名不能为空");
                    break;
                }
                // The in-memory user is changed before the request. The database copy is written
                // only when UpdateInfoEvent reports success; a refusal reloads it.
                user.setNickName(name.getText().toString());
                user.setSignature(signature.getText().toString());
                // An area is replaced once picked; with none picked, the stored one is sent again.
                if (areaIds[0] != -1 || areaNames[0] == null) {
                    user.setProvince(new Area(areaIds[0], areaNames[0]));
                    user.setCity(new Area(areaIds[1], areaNames[1]));
                }
                user.setHouseName(company.getText().toString());
                UserApi.updateUser(user);
                break;
        }
    }

    private void onAddressClick() {
        // Each address click starts again at provinces; city mode is switched on only through
        // setCityMode.
        cityMode = false;
        if (provinceMap != null) {
            showAreaDialog();
        } else {
            // Only a click before any province list has loaded makes this request; the
            // GetAreaEvent handler then opens the dialog.
            HouseApi.getArea(null);
        }
    }

    private void showAreaDialog() {
        String title = "请选择" + (!cityMode ? "省份" : "城市");
        // Only the map's keys are listed, so names appear in HashMap iteration order, not sorted.
        ViewHelper.showListDialog(activity, null, title, (cityMode ? cityMap : provinceMap).keySet(), new PersonInfoItemClick(this));
    }

    /**
     * Static accessors for the listener classes, as in RegisterActivity.
     */
    public static boolean isCityMode(PersonInfoActivity activity) {
        return activity.cityMode;
    }

    public static boolean setCityMode(PersonInfoActivity activity, boolean cityMode) {
        // The setters return the value they assign, as a Java assignment expression does.
        return activity.cityMode = cityMode;
    }

    public static Map<String, Long> getProvinceMap(PersonInfoActivity activity) {
        return activity.provinceMap;
    }

    public static Map<String, Long> getCityMap(PersonInfoActivity activity) {
        return activity.cityMap;
    }

    public static Long[] getAreaIds(PersonInfoActivity activity) {
        return activity.areaIds;
    }

    public static String[] getAreaNames(PersonInfoActivity activity) {
        return activity.areaNames;
    }

    public static String getPendingText(PersonInfoActivity activity) {
        return activity.pendingText;
    }

    public static String setPendingText(PersonInfoActivity activity, String pendingText) {
        return activity.pendingText = pendingText;
    }

    public static void refreshCommitButton(PersonInfoActivity activity) {
        // Gives outside classes access to the private updateCommitButton check.
        activity.updateCommitButton();
    }

    /**
     * 打开图片选择画面
     */
    private void showPhotoDialog() {
        PhotoPickDialog dialog = new PhotoPickDialog(this, R.style.dialog);
        dialog.setOnActionListener(new PersonInfoPhotoListener(this));
        dialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        final String path = PhotoPicker.getInstance().handlePhotoResult(this, data, requestCode, resultCode);
        // Only a non-null path starts an upload; its outcome comes back as UpdateIconEvent.
        if (path != null) {
            Log.e(getLocalClassName(), "裁剪图片返回：" + path);
            UserApi.updateHeadIcon(path);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(GetAreaEvent event) {
        switch (event.getCode()) {
            case EventCode.SUCC:
                if (provinceMap == null) {
                    provinceMap = new HashMap<>();
                }
                if (cityMap == null) {
                    cityMap = new HashMap<>();
                }
                // cityMap is cleared even on a province load, so a new list never mixes with the
                // previous province's cities, while provinceMap only gains or overwrites entries.
                cityMap.clear();
                for (Area datum : event.getData()) {
                    if (!cityMode) {
                        provinceMap.put(datum.getName(), datum.getId());
                    } else {
                        cityMap.put(datum.getName(), datum.getId());
                    }
                }
                // The dialog opens after every successful load, listing whichever map cityMode
                // selected.
                showAreaDialog();
                break;
            case EventCode.FAIL:
                ToastUtils.showToast(this, event.getMsg());
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(UpdateIconEvent event) {
        switch (event.getCode()) {
            case EventCode.SUCC:
                // The stored small-image base path, "/sq_small" and the returned icon name are
                // joined into the new URL, which is saved to the database before display.
                user.setIcon(SpUtils.getStringData("imageSmallUrlPath") + "/sq_small" +
                        event.getData().getIcon());
                UserDbHelper.getInstance(activity).setUser(user);
                ImageLoader.getInstance().displayImage(user.getIcon(), headImg);
                // The local file's bitmap is then set directly, so the chosen image shows at once.
                headImg.setImageBitmap(BitmapUtil.getBitmap(event.getImagPath()));
                break;
            case EventCode.FAIL:
                ToastUtils.showToast(activity, "上传头像失败！");
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(UpdateInfoEvent event) {
        switch (event.getCode()) {
            case EventCode.SUCC:
                // user already holds the values copied in by the commit click, so this stores
                // exactly what was sent.
                UserDbHelper.getInstance(activity).setUser(user);
                ToastUtils.showToast(activity, "保存成功");
                // Only a successful save sets result 1010 and closes the screen; a failure leaves
                // it open for another try.
                setResult(1010);
                finish();
                break;
            case EventCode.FAIL:
                // The stored user is read back, so a later save (the avatar's) keeps none of the
                // refused edits.
                user = UserDbHelper.getInstance(activity).queryData();
                ToastUtils.showToast(activity, event.getMsg());
                break;
        }
    }
}
