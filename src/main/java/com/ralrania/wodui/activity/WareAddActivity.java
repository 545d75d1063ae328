/*
 * Form for creating or editing one WareBean. initView takes the bean from the "ware" extra or
 * builds a new one from "wareId" and "wareName", and getToolBarConfig fills the form and picks the
 * title when the bean has an id. saveWare validates the fields, copies them into the bean and
 * hands it to WareService. Replies come back as events: a WoduiListEvent supplies the list for the
 * picker, and a WareAddOrUpEvent reopens WareActivity with the change code and closes this screen.
 * Public fields and static helpers let the outside listener classes read the bean and show picked
 * values.
 */
package com.ralrania.wodui.activity;

import android.content.Intent;
import android.os.Build;
import android.text.InputFilter;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralrania.wodui.R;
import com.ralrania.wodui.bean.WareBean;
import com.ralrania.wodui.bean.WoduiBean;
import com.ralrania.wodui.enums.TeaUnit;
import com.ralrania.wodui.event.ware.WareAddOrUpEvent;
import com.ralrania.wodui.event.wodui.WoduiListEvent;
import com.ralrania.wodui.event.base.EventCode;
import com.ralrania.wodui.extend.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.WareSaveClickListener;
import unnamed.WareDeleteConfirmListener;
import unnamed.WareDialogDismissListener;
import unnamed.WareUnitPickListener;
import unnamed.WareTeaTypePickListener;
import unnamed.WareAddGoWoduiListener;
import unnamed.WareAddDismissListener;
import unnamed.WareNamePickListener;
import unnamed.ContentDialog;
import unnamed.WareService;
import unnamed.WoduiApi;
import unnamed.AppUtils;
import unnamed.EmojiInputFilter;
import unnamed.StringUtils;
import unnamed.ToastUtils;
import unnamed.ViewHelper;
import org.greenrobot.eventbus.Subscribe;

public class WareAddActivity extends BaseActivity {
    @BindView(R.id.teaName)
    EditText teaName;
    @BindView(R.id.wareBeizhu)
    EditText wareBeizhu;
    @BindView(R.id.wareNumber)
    EditText wareNumber;
    @BindView(R.id.wareName)
    public TextView wareName;
    @BindView(R.id.wareTeaType)
    public TextView wareTeaType;
    @BindView(R.id.wareUnit)
    public TextView wareUnit;
    @BindView(R.id.wareSave)
    Button wareSave;

    /**
     * Holds whichever dialog showDeleteDialog or showConfigDialog opened last; each call replaces
     * it.
     */
    public ContentDialog dialog;
    /**
     * Null until the first successful WoduiListEvent; onClick uses null to decide between
     * requesting the list and showing the picker.
     */
    public List<WoduiBean> woduiList;
    private WareBean ware;
    @Override
    public int getLayoutId() {
        return 2131427381;
    }
    @Override
    public Object[] getToolBarConfig() {
        // ware must already be set by initView(), or this throws. An id of 0 means a new entry:
        // the form stays blank and the right title button reads "保存". Otherwise the form is
        // filled from ware and the bottom save button is shown.
        if (ware.getId() != 0) {
            wareName.setText(ware.getWoduiName());
            teaName.setText(ware.getName());
            wareTeaType.setText(ware.getType());
            wareNumber.setText(ware.getStockNum() + "");
            wareUnit.setText(ware.getUnit() != null ? ware.getUnit().getName() : "");
            wareBeizhu.setText(ware.getRemarks());
            wareSave.setVisibility(View.VISIBLE);
            return new Object[]{true, "编辑茶叶", 2131165296};
        }
        return new Object[]{true, "添加茶叶", "保存"};
    }
    @Override
    public void initView() {
        setRightClickListen(new WareSaveClickListener(this));
        teaName.setFilters(new InputFilter[]{new EmojiInputFilter(activity, 8)});
        wareBeizhu.setFilters(new InputFilter[]{new EmojiInputFilter(activity, 20)});
        ware = (WareBean) getIntent().getSerializableExtra("ware");
        // Without a "ware" extra a new bean is built. woduiId falls back to 0 when "wareId" is
        // absent, and saveWare rejects 0 until woduiId is set.
        if (ware == null) {
            ware = new WareBean();
            ware.setWoduiId(getIntent().getLongExtra("wareId", 0));
            ware.setWoduiName(getIntent().getStringExtra("wareName"));
        }


        // Runs on both paths, so the name line is filled even for a new bean before
        // getToolBarConfig handles the rest.
        wareName.setText(ware.getWoduiName());
    }

    /**
     * 设置右侧页眉样式
     */
    @Override
    public void setRightStype(TextView textView) {
        textView.setTextColor(getResources().getColor(2131034145));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(2131099805));
        // setLetterSpacing exists only from API 21, so older devices keep the default spacing.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {//5.0及以上才支持字间距
            textView.setLetterSpacing(0.1F);
        }
    }

    private void loadWoduiList() {
        // The reply arrives as a WoduiListEvent handled in onEventMainThread below.
        WoduiApi.getWoduiList(null, 2);
    }

    public static WareBean getWare(WareAddActivity wareAddActivity) {
        return wareAddActivity.ware;
    }

    public static void triggerDelete(WareAddActivity wareAddActivity) {
        wareAddActivity.showDeleteDialog();
    }

    public static void triggerSave(WareAddActivity wareAddActivity) {
        wareAddActivity.saveWare();
    }

    /**
     * 保存按钮触发
     */
    private void saveWare() {
        // Checks run in form order and stop at the first missing value with a toast. Name and
        // stock number are written into ware as they pass, so an early return can leave ware
        // partly updated.
        if (ware.getWoduiId() == 0) {
            ToastUtils.showToast(activity, "请选择项目");
            return;
        }
        if (StringUtils.isEmpty(teaName.getText().toString())) {
            ToastUtils.showToast(activity, "请输入茶叶名称");
            return;
        }
        ware.setName(teaName.getText().toString());
        if (StringUtils.isEmpty(ware.getType())) {
            ToastUtils.showToast(activity, "请选择茶叶类型");
            return;
        }
        if (StringUtils.isEmpty(wareNumber.getText().toString())) {
            ToastUtils.showToast(activity, "请输入数量");
            return;
        }
        // The count text must parse as a long: "25" sets the stock to 25.
        ware.setStockNum(Long.parseLong(wareNumber.getText().toString()));
        if (ware.getUnit() == null) {
            ToastUtils.showToast(activity, "请选择单位");
            return;
        }

        ware.setRemarks(wareBeizhu.getText().toString());

        // Sends the add or update; the outcome arrives as a WareAddOrUpEvent.
        WareService.addOrUpWare(ware);
    }

    /**
     * 删除触发
     */
    private void showDeleteDialog() {
        dialog = new ContentDialog(this, 2131689972);
        dialog.setTitle("是否删除当前记录?");
        dialog.setConfirm("确定", new WareDeleteConfirmListener(this));
        dialog.setCancel("取消", new WareDialogDismissListener(this));
        dialog.showDialog();
    }

    @OnClick({R.id.wareSave, R.id.woduiPickView, R.id.typeView, R.id.unitView})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.woduiPickView:
                // 列表未加载时先请求
                if (woduiList == null) {
                    // The first tap only sends the request; the picker opens when the reply event
                    // arrives, and later taps reuse the cached list.
                    loadWoduiList();
                } else {
                    showWoduiDialog();
                }
                break;
            case R.id.typeView:
                showTypeDialog();
                break;
            case R.id.unitView:
                showUnitDialog();
                break;
            case R.id.wareSave:
                saveWare();
                break;
            default:
                break;
        }
    }

    /**
     * 展示单位选择器
     */
    private void showUnitDialog() {
        ViewHelper.showListDialog(activity, null, "选择单位", TeaUnit.getTeaUnits(), new WareUnitPickListener(this));
    }

    /**
     * 展示类型选择器
     */
    private void showTypeDialog() {
        List<String> list = new ArrayList<>();
        list.add("茶饼");
        list.add("茶砖");
        list.add("自定义");
        ViewHelper.showListDialog(activity, null, "选择类型", list, new WareTeaTypePickListener(this));
    }

    /**
     * 展示去配置对话框
     */
    private void showConfigDialog() {
        dialog = new ContentDialog(this, 2131689972);
        dialog.setTitle("请先前往渥堆配置结束项目。");
        dialog.setConfirm("前往", new WareAddGoWoduiListener(this));
        dialog.setCancel("取消", new WareAddDismissListener(this));
        dialog.showDialog();
    }

    /**
     * 展示渥堆列表选择
     */
    private void showWoduiDialog() {
        // An empty list is cached too, so every later tap opens the go-configure prompt instead of
        // an empty picker.
        if (woduiList.size() == 0) {
            showConfigDialog();
        } else {// 展示渥堆选择器
            List<String> list = new ArrayList<>();
            // Names are added in woduiList order, so picker position i matches woduiList.get(i).
            for (WoduiBean woduiBean : woduiList) {
                list.add(woduiBean.getName());
            }
            ViewHelper.showListDialog(activity, null, "选择渥堆", list, new WareNamePickListener(this));
        }
    }


    /**
     * 渥堆列表返回
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(final WoduiListEvent event) {
        // Replies that arrive while another activity is in front are dropped, and woduiList stays
        // as it was.
        if (AppUtils.getActivityUtils().currentActivity() instanceof WareAddActivity) {
            switch (event.getCode()) {
                case EventCode.SUCC:
                    // 展示渥堆列表
                    woduiList = event.getData();
                    showWoduiDialog();
                    break;
                case EventCode.FAIL:
                    ToastUtils.showToast(activity, event.getMsg());
                    break;
            }
        }
    }

    /**
     * 新增、编辑、删除茶叶返回回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(final WareAddOrUpEvent event) {
        if (AppUtils.getActivityUtils().currentActivity() instanceof WareAddActivity) {
            switch (event.getCode()) {
                case EventCode.SUCC:
                    // 返回入库列表
                    Intent intent = new Intent(activity, WareActivity.class);
                    // This code becomes the "wareChange" extra that WareActivity.onResume turns
                    // into a toast and a reload from page 1.
                    intent.putExtra("wareChange", event.getChange());
                    startActivity(intent);
                    finish();
                    break;
                // On failure the screen stays open and keeps the entered values.
                case EventCode.FAIL:
                    ToastUtils.showToast(activity, event.getMsg());
                    break;
            }
        }
    }

}
