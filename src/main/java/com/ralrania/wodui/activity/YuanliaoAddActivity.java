/*
 * Edits one YuanlianBean, either a new one or one passed in the intent under "yuanliao", and
 * submits or deletes it through YuanliaoApi. initForm runs from setRightImg rather than initView,
 * so the bean and the form are ready only once that override is called. Listener classes report
 * picker choices and text changes through the static accessors, and updateSubmitButton then
 * enables submit only for a complete new record or a changed existing one. Success events set
 * result 101, 102 or 103 for the caller and finish; failures show a toast.
 */
package com.ralrania.wodui.activity;

import android.text.InputFilter;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralrania.wodui.R;
import com.ralrania.wodui.bean.YuanlianBean;
import com.ralrania.wodui.enums.TreeAge;
import com.ralrania.wodui.enums.TreeType;
import com.ralrania.wodui.event.yuanliao.YuanliaoAddEvent;
import com.ralrania.wodui.event.yuanliao.YuanliaoDeleteEvent;
import com.ralrania.wodui.event.base.EventCode;
import com.ralrania.wodui.extend.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.EmojiInputFilter;
import unnamed.NumberUtils;
import unnamed.StringUtils;
import org.greenrobot.eventbus.Subscribe;
import unnamed.ToastUtils;
import unnamed.ViewHelper;
import unnamed.YuanliaoApi;
import unnamed.YuanliaoDeleteClickListener;
import unnamed.YuanliaoLevelTextWatcher;
import unnamed.YuanliaoNameTextWatcher;
import unnamed.YuanliaoPickerItemClickListener;
import unnamed.YuanliaoWeightTextWatcher;

public class YuanliaoAddActivity extends BaseActivity {

    /**
     * 编辑中的实体类
     */
    public YuanlianBean editingBean;

    /**
     * 点击状态 true(点击)
     */
    private boolean ageSelected;

    /**
     * 点击状态 true(点击)
     */
    private boolean typeSelected;

    @BindView(R.id.yuanliao_name)
    EditText yuanliao_name;

    @BindView(R.id.yuanliao_type)
    public  TextView yuanliao_type;

    @BindView(R.id.yuanliao_age)
    public TextView yuanliao_age;

    @BindView(R.id.yuanliao_level)
    EditText yuanliao_level;
    @BindView(R.id.yuanliao_level_tv)
    public TextView yuanliao_level_tv;


    @BindView(R.id.yuanliao_weight)
    EditText yuanliao_weight;

    @BindView(R.id.yuanliao_weight_tv)
    public TextView yuanliao_weight_tv;


    @BindView(R.id.bt_add)
    Button bt_add;

    // Accessors used by the listener classes
    public static void setTypeSelected(YuanliaoAddActivity target, boolean selected) {
        target.typeSelected = selected;
    }

    public static void setAgeSelected(YuanliaoAddActivity target, boolean selected) {
        target.ageSelected = selected;
    }

    public static void refreshSubmitButton(YuanliaoAddActivity target) {
        target.updateSubmitButton();
    }

    @Override
    public int getLayoutId() {
        return R.layout.yuanliao_add;
    }

    @Override
    public void initView() {
    }

    @Override
    public Object[] getToolBarConfig() {
        return new Object[]{true,"原料添加", R.mipmap.ic_delete};
    }

    private void initForm() {

        yuanliao_name.setFilters(new InputFilter[]{new EmojiInputFilter(activity, 6)});

        // Only a positive id fills the form from the bean and retitles the screen; otherwise the
        // fields keep the layout's initial text.
        if (editingBean.getId() > 0){
            setTitle("原料编辑");

            if(StringUtils.isNotEmpty(editingBean.getName())){
                yuanliao_name.setText(editingBean.getName());
                // This puts the caret after the prefilled name.
                yuanliao_name.setSelection(yuanliao_name.getText().length());
            }

            if(editingBean.getTreeType() != null){
                yuanliao_type.setText(editingBean.getTreeType().getName());
            }

            if(editingBean.getTreeAge() != null){
                yuanliao_age.setText(editingBean.getTreeAge().getName());
            }

            // For example, level 3 gives "3" in the editable field and "3级" in the label; weight
            // is shown the same way with "kg".
            yuanliao_level.setText(editingBean.getLevel()+"");
            yuanliao_level_tv.setText(editingBean.getLevel()+"级");

            yuanliao_weight.setText(editingBean.getWeight());
            yuanliao_weight_tv.setText(editingBean.getWeight()+ "kg");
        }

        // The watchers are attached after the prefill, so the setText calls above do not trigger
        // them.
        YuanliaoWeightTextWatcher weightTextWatcher = new YuanliaoWeightTextWatcher(this);
        yuanliao_weight.addTextChangedListener(weightTextWatcher);
        yuanliao_name.addTextChangedListener(new YuanliaoNameTextWatcher(this));

        yuanliao_level.addTextChangedListener(new YuanliaoLevelTextWatcher(this));

    }

    /**
     * 设置删除按钮是否显示
     */
    @Override
    public void setRightImg(ImageView rightImg) {
        // With no "yuanliao" extra a fresh bean is created, which puts the form in add mode.
        editingBean = (YuanlianBean) getIntent().getSerializableExtra("yuanliao");
        if (editingBean == null){
            editingBean = new YuanlianBean();
        }
        // The delete icon and its listener appear for any nonzero id.
        if (editingBean.getId() != 0){
            rightImg.setVisibility(View.VISIBLE);
            setRightClickListen(new YuanliaoDeleteClickListener(this));
        } else {
            rightImg.setVisibility(View.GONE);
        }
        initForm();
    }


    /**
     * 刷新提交按钮状态
     */
    private void updateSubmitButton(){
        // Editing enables submit on any change; adding enables it only when every input is filled.
        boolean canCommit = true;

        if (editingBean.getId() > 0){
            // Texts are compared the way initForm filled them, with level as getLevel()+"",
            // so an unchanged form keeps the button disabled.
            if (ageSelected || typeSelected || !yuanliao_level.getText().toString().equals(editingBean.getLevel()+"") || !yuanliao_weight.getText().toString().equals(editingBean.getWeight())||!yuanliao_name.getText().toString().equals(editingBean.getName())){
                canCommit = true;
            }else {
                canCommit = false;
            }
        } else {
            canCommit = true;
            // For example, a name and weight with an empty level keeps the button disabled.
            if (!ageSelected || !typeSelected || !StringUtils.isNotEmpty(yuanliao_level.getText().toString()) || !StringUtils.isNotEmpty(yuanliao_weight.getText().toString() )|| !StringUtils.isNotEmpty(yuanliao_name.getText().toString())){
                canCommit = false;
            }
        }

        // The enabled state and the background change together, so a grey button never accepts
        // taps.
        if (canCommit) {
            bt_add.setEnabled(true);
            bt_add.setBackgroundResource(R.drawable.bg_green_3);
        } else {
            bt_add.setEnabled(false);
            bt_add.setBackgroundResource(R.drawable.bg_grey66_3);
        }
    }

    @OnClick({R.id.yuanliao_type,R.id.bt_add,R.id.yuanliao_age})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.yuanliao_age:
                List<String> ageList = new ArrayList<>();
                ageList.add(TreeAge.OldTree.getName());
                ageList.add(TreeAge.Tableland.getName());
                // The age picker offers two TreeAge names in this order. The picker type passed
                // along tells the shared listener which field to fill.
                showPickerDialog(TreeAge_Picker, ageList);
                break;

            case R.id.yuanliao_type:
                showPickerDialog(TreeType_Picker, TreeType.getTreeTypeNames());
                break;
            case R.id.bt_add:
                // The form is copied into editingBean before sending. The picker texts are mapped
                // back to enums by name, and the level is parsed from its text by
                // NumberUtils.numberInStr. The same call serves add and edit.
                editingBean.setTreeType(TreeType.getTreeType(yuanliao_type.getText().toString()));
                editingBean.setTreeAge(TreeAge.getTreeAge(yuanliao_age.getText().toString()));
                editingBean.setLevel(NumberUtils.numberInStr(yuanliao_level.getText().toString()));
                editingBean.setWeight(yuanliao_weight.getText().toString());
                editingBean.setName(yuanliao_name.getText().toString());

                YuanliaoApi.addYuanliao(editingBean);
                break;
        }
    }
    /**
     * These codes select the dialog title and are passed to YuanliaoPickerItemClickListener so it
     * knows which field a choice belongs to.
     */
    public static final int TreeType_Picker = 1;
    public static final int TreeAge_Picker = 2;
    private void showPickerDialog(int pickerType, List stringList) {

        // Any other picker type leaves the title null.
        String title = null;
        switch (pickerType){
            case TreeType_Picker:
                title = "茶品";
                break;
            case TreeAge_Picker:
                title = "茶龄";
                break;
        }

        ViewHelper.showListDialog(activity,null, title, stringList,new YuanliaoPickerItemClickListener(this,pickerType));
    }



    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(YuanliaoAddEvent event) {
        switch (event.getCode()){
            case EventCode.SUCC:
                // The event's isAdd chooses 101 for an added record or 102 for an edited one;
                // YuanLiaoActivity maps these to its toasts and reloads page 1.
                setResult(event.isAdd() ? 101 : 102);
                this.finish();
                break;
            case EventCode.FAIL:
                ToastUtils.showToast(activity, event.getMsg());
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(YuanliaoDeleteEvent event) {
        switch (event.getCode()){
            case EventCode.SUCC:
                // The code 103 tells YuanLiaoActivity the record was deleted.
                setResult(103);
                this.finish();
                break;
            case EventCode.FAIL:
                ToastUtils.showToast(activity, event.getMsg());
                break;
        }
    }

}
