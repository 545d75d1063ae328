/*
 * Shows the user's gateways and sensors as grouped list sections and runs binding, unbinding,
 * renaming and subtype changes through dialogs. Each result comes back as an EventBus event
 * handled by a @Subscribe method. initView sets up the list, may show a scan guide and requests
 * the list. The GetEquipmentListEvent handler then stores the data in baseBean and rebuilds
 * groupList. Scanning runs from a scan_view click through a permission check, startScan and
 * onActivityResult to handleScanResult, which fills scanParts and asks for confirmation. Listener
 * classes reach private state through the static accessors, so equipment, equipmentAp,
 * equipmentName and scanParts must be set before the handlers that read them run.
 */
package com.ralrania.wodui.activity;

import android.Manifest;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.InputFilter;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ralrania.wodui.R;
import com.ralrania.wodui.adapter.EquipmentsAdapter;
import com.ralrania.wodui.bean.BindRequestSublistBean;
import com.ralrania.wodui.bean.Equipment;
import com.ralrania.wodui.bean.EquipmentAp;
import com.ralrania.wodui.bean.EquipmentBaseBean;
import com.ralrania.wodui.bean.EquipmentGroup;
import com.ralrania.wodui.bean.EquipmentGroupBean;
import com.ralrania.wodui.bean.EquipmentWodui;
import com.ralrania.wodui.enums.EquipmentType;
import com.ralrania.wodui.enums.Position;
import com.ralrania.wodui.event.equiment.AddOrDeleteApEvent;
import com.ralrania.wodui.event.equiment.EquipmentAddEvent;
import com.ralrania.wodui.event.equiment.EquipmentBindOrEvent;
import com.ralrania.wodui.event.equiment.EquipmentNameEvent;
import com.ralrania.wodui.event.equiment.EquipmentNoneEvent;
import com.ralrania.wodui.event.equiment.EquipmentTypeEvent;
import com.ralrania.wodui.event.equiment.GetEquipmentListEvent;
import com.ralrania.wodui.event.base.EventCode;
import com.ralrania.wodui.extend.BaseActivity;
import com.ralrania.wodui.widget.XRecyclerView;
import com.google.zxing.client.bean.ZxingConfig;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.EquipmentRefreshListener;
import unnamed.EquipmentAddConfirmListener;
import unnamed.EquipmentAddCancelListener;
import unnamed.DehumidifierSelectListener;
import unnamed.HumidifierSelectListener;
import unnamed.BindCodeSelectListener;
import unnamed.BindSuccessCancelClickListener;
import unnamed.DismissAndRefreshListener;
import unnamed.EquipmentItemClickListener;
import unnamed.AddOrDeleteClickListener;
import unnamed.AddOrDeleteCancelClickListener;
import unnamed.RenameConfirmListener;
import unnamed.PositionSelectListener;
import unnamed.ScanCodeGuideClickListener;
import unnamed.EquipmentCancelDialogClickListener;
import unnamed.EquipmentPermissionCallback;
import unnamed.ListLoadDialog;
import unnamed.ContentDialog;
import unnamed.InputDialog;
import unnamed.EquipmentApi;
import unnamed.AppUtils;
import unnamed.EmojiInputFilter;
import unnamed.SpUtils;
import unnamed.StringUtils;
import unnamed.ToastUtils;
import unnamed.GuideOverlay;

public class EquipmentActivity extends BaseActivity {

    @BindView(R.id.equipmentRv)
    public XRecyclerView equipmentRv;
    private final int requestCodeBase = 101;
    EquipmentsAdapter adapter;
    /**
     * Null until the first successful list load, then replaced by a new list on each one.
     */
    private ArrayList<EquipmentGroupBean> groupList;
    /**
     * Sensor the current dialog or request acts on; set from outside through setEquipment and
     * dereferenced by the bind, rename and subtype handlers.
     */
    private Equipment equipment;
    /**
     * Gateway the current dialog acts on; the AddOrDeleteApEvent handler treats null as a bind
     * that did not come from a selected row.
     */
    private EquipmentAp equipmentAp;
    public ContentDialog confirmDialog;
    /**
     * Last loaded list; postNoneEventIfNeeded counts from it, so the counts describe the state
     * before the change being reported.
     */
    private EquipmentBaseBean baseBean;
    private String equipmentName;
    private String boundName;
    /**
     * The "-"-separated pieces after the first "#" of the last scanned code: element 0 is the type
     * key looked up in device_json, element 1 is the id passed to showSubtypeDialog.
     */
    private String[] scanParts;
    /**
     * Request code for the scanner; onActivityResult only acts on results carrying it.
     */
    private int scanRequestCode = 111;

    // 供外部监听类访问的方法
    public static Equipment setEquipment(EquipmentActivity target, Equipment equipment) {
        target.equipment = equipment;
        return equipment;
    }

    public static EquipmentAp setEquipmentAp(EquipmentActivity target, EquipmentAp equipmentAp) {
        target.equipmentAp = equipmentAp;
        return equipmentAp;
    }

    public static String setEquipmentName(EquipmentActivity target, String equipmentName) {
        target.equipmentName = equipmentName;
        return equipmentName;
    }

    public static void refreshEquipment(EquipmentActivity target) {
        target.loadEquipment();
    }

    public static void showBindDialogFor(EquipmentActivity target, boolean isNetwork) {
        target.showBindDialog(isNetwork);
    }

    /**
     * Returns null if no list has loaded yet.
     */
    public static ArrayList getGroupList(EquipmentActivity target) {
        return target.groupList;
    }

    public static void showPositionDialogFor(EquipmentActivity target, boolean isNetwork) {
        target.showPositionDialog(isNetwork);
    }

    public static Equipment getEquipment(EquipmentActivity target) {
        return target.equipment;
    }

    public static EquipmentAp getEquipmentAp(EquipmentActivity target) {
        return target.equipmentAp;
    }

    public static void showCustomInputDialogFor(EquipmentActivity target) {
        target.showCustomInputDialog();
    }

    public static void startScanFor(EquipmentActivity target) {
        target.startScan();
    }

    public static String[] getScanParts(EquipmentActivity target) {
        return target.scanParts;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_equipment;
    }

    @BindView(R.id.scan_view)
    ImageView scan_view;

    @Override
    public void initView() {
        // The recycler view and adapter are set up before loadEquipment, because the list event
        // handler uses both.
        initRecyclerView();
        showGuideView();
        loadEquipment();
    }

    @Override
    public Object[] getToolBarConfig() {
        return new Object[]{true, "我的设备"};
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Cancelled scans and results for other request codes are ignored without a message.
        if (resultCode == RESULT_OK) {
            if (requestCode == scanRequestCode) {
                if (data != null) {

                    String content = data.getStringExtra("codedContent");

                    Log.e("--", "扫描结果为：" + content);

                    handleScanResult(content);


                }
            }
        }
    }


    private void loadEquipment() {
        // Only sends the request; the list arrives later as a GetEquipmentListEvent.
        EquipmentApi.getEquipment();
    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        equipmentRv.setLayoutManager(layoutManager);
        adapter = new EquipmentsAdapter(this);
        equipmentRv.setAdapter(adapter);
        // INVISIBLE keeps the footer's layout space, so with the height below the list ends with a
        // fixed h_150 gap.
        equipmentRv.getFootView().setVisibility(View.INVISIBLE);
        equipmentRv.getFootView().getLayoutParams().height = (getResources().getDimensionPixelSize(R.dimen.h_150));
        // Pull-to-refresh and load-more go to EquipmentRefreshListener; the list handler ends both
        // states.
        equipmentRv.setLoadingListener(new EquipmentRefreshListener(this));
        adapter.setOnItemClick(new EquipmentItemClickListener(this));
    }

    /**
     * isNetwork chooses the gateway (equipmentAp) or the sensor (equipment), and its isNoMine
     * decides between bind and unbind. Example: a gateway with isNoMine true gives the title
     * "是否绑定该网关".
     */
    private void showBindDialog(boolean isNetwork) {
        boolean isBinding;
        if (isNetwork) {
            isBinding = equipmentAp.isNoMine();
        } else {
            isBinding = equipment.isNoMine();
        }


        // One dialog is shared by the bind/unbind, scan-confirm and bind-success flows, so each
        // sets title, content and buttons again before showing.
        if (null == confirmDialog) {
            confirmDialog = new ContentDialog(EquipmentActivity.this, R.style.CommonDialog);
        }
        confirmDialog.setTitle("是否" + (isBinding ? "绑定" : "解绑") + "该" + (isNetwork ? "网关" : "设备"));
        confirmDialog.setContent("");
        confirmDialog.setConfirm("确认", new AddOrDeleteClickListener(this, isNetwork, isBinding));
        confirmDialog.setCancel("取消", new AddOrDeleteCancelClickListener(this));
        confirmDialog.setCanceledOnTouchOutside(true);
        confirmDialog.showDialog();

    }

    /**
     * Created on first use by showSubtypeDialog and reused afterwards.
     */
    ListLoadDialog listDialog;

    @OnClick({R.id.scan_view})
    public void onClick(View view) {

        if (view.getId() == R.id.scan_view) {


            // Scanning starts behind a request for Wi-Fi state, camera and storage permissions.
            checkPermissions();

        }
    }

    private void showCustomInputDialog() {
        InputDialog customInputDialog = new InputDialog(EquipmentActivity.this, R.style.CommonDialog);
        customInputDialog.setTitle("自定义");
        customInputDialog.setInputFilter(new InputFilter[]{new EmojiInputFilter(EquipmentActivity.this, 6)});
        // The entered text goes to RenameConfirmListener.
        customInputDialog.setItemClick(new RenameConfirmListener(this));
        customInputDialog.showDialog();
    }

    /**
     * Builds a new dialog on each call; gateways get the Position.getWoduiPositions list, sensors
     * Position.getPositions.
     */
    private void showPositionDialog(boolean isNetwork) {
        {
            ListLoadDialog positionDialog = new ListLoadDialog(EquipmentActivity.this, R.style.CommonDialog);

            positionDialog.addTitle("修改名称");
            Position[] positions;
            if (isNetwork) {
                positions = Position.getWoduiPositions();
            } else {
                positions = Position.getPositions();
            }
            for (Position p :
                    positions) {
                positionDialog.addItem(p.getName(),new PositionSelectListener(this,positionDialog));
            }
            if (positionDialog.isShowing())
                positionDialog.dismissDialog();
            positionDialog.showDialog();
        }
    }

    /**
     * On success the sensor's noMine becomes the inverse of isBind, so the row redraws without a
     * reload. Example: isBind true sets noMine false and shows "绑定成功".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EquipmentBindOrEvent event) {
        switch (event.getCode()) {
            case EventCode.SUCC:
                ToastUtils.showToast(this, event.isBind() ? "绑定成功" : "解绑成功");
                equipment.setNoMine(!event.isBind());
                adapter.notifyDataSetChanged();
                postNoneEventIfNeeded(event.isBind());
                break;
            case EventCode.FAIL:
                ToastUtils.showToast(this, event.getMsg());
                break;
        }
    }

    /**
     * With no gateway selected, success is reported as a bind and the whole list is reloaded
     * instead of updating one row.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AddOrDeleteApEvent event) {
        switch (event.getCode()) {
            case EventCode.SUCC:
                if (equipmentAp == null) {
                    ToastUtils.showToast(this, "绑定成功");
                    loadEquipment();
                    return;
                }
                // The toast is chosen before the flip, and postNoneEventIfNeeded receives the
                // state after it. Example: isNoMine true gives "绑定成功", flips to false and passes
                // true.
                ToastUtils.showToast(this, equipmentAp.isNoMine() ? "绑定成功" : "解绑成功");
                equipmentAp.setNoMine(!equipmentAp.isNoMine());
                adapter.notifyDataSetChanged();
                postNoneEventIfNeeded(!equipmentAp.isNoMine());
                break;
            case EventCode.FAIL:
                ToastUtils.showToast(this, event.getMsg());
                break;
        }
    }

    // 统计设备总数，在设备从有到无或从无到有时发送通知
    private void postNoneEventIfNeeded(boolean isBind) {
        // Without a loaded list the counts before this change are not known.
        if (baseBean == null) {
            return;
        }
        synchronized (baseBean) {
            // Adds the sensors of every wodui and every apparatus group, then gateways and unbound
            // sensors, so "all" covers every listed device.
            int sensorCount = 0;
            if (baseBean.getWoduiList() != null) {
                for (EquipmentWodui wd : baseBean.getWoduiList()) {
                    sensorCount += wd.getApparatusList().size();
                }
            }
            if (baseBean.getApparatusList() != null) {
                for (EquipmentGroup eqp : baseBean.getApparatusList()) {
                    sensorCount += eqp.getDataList().size();
                }
            }
            // A list that is null counts as 0.
            int all = sensorCount + (baseBean.getGatewayList() == null ? 0 : baseBean.getGatewayList().size()) + (baseBean.getNoBindApparatusList() == null ? 0 : baseBean.getNoBindApparatusList().size());
            // Example: one gateway only gives all = 1, and unbinding it posts
            // EquipmentNoneEvent(false). An empty list gives all = 0, and a bind posts
            // EquipmentNoneEvent(true).
            if (all == 1 && !isBind) {
                EventBus.getDefault().post(new EquipmentNoneEvent(false));
            } else if (isBind && all == 0) {
                EventBus.getDefault().post(new EquipmentNoneEvent(true));
            }
        }
    }


    /**
     * equipmentName must have been set through setEquipmentName for this request; success writes
     * it into the local sensor so the list shows it at once.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EquipmentNameEvent event) {
        switch (event.getCode()) {
            case EventCode.SUCC:
                ToastUtils.showToast(this, "指令发送成功，请在一小时内查看效果");
                equipment.setName(equipmentName);
                adapter.notifyDataSetChanged();
                break;
            case EventCode.FAIL:
                ToastUtils.showToast(this, event.getMsg());
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(GetEquipmentListEvent event) {
        // Both loading states end on any outcome, even when another activity is in front.
        equipmentRv.refreshComplete();
        equipmentRv.loadMoreComplete();
        // The list is rebuilt, or the failure shown, only while AppUtils reports this activity as
        // the current one.
        if (AppUtils.getActivityUtils().currentActivity() instanceof EquipmentActivity) {
            switch (event.getCode()) {
                case EventCode.SUCC:
                    baseBean = event.getData();
                    groupList = new ArrayList<EquipmentGroupBean>();
                    // Section order: gateways first (code 1), then each apparatus group (3),
                    // unbound sensors (2), and one section per wodui titled "name-workshop" (4).
                    if (baseBean.getGatewayList() != null)
                        groupList.add(0, new EquipmentGroupBean(1, "我的网关", baseBean.getGatewayList()));
                    if (baseBean.getApparatusList() != null) {
                        for (EquipmentGroup eg : baseBean.getApparatusList()) {
                            groupList.add(new EquipmentGroupBean(3, eg.getTitle(), eg.getDataList()));
                        }
                    }
                    if (baseBean.getNoBindApparatusList() != null)
                        groupList.add(new EquipmentGroupBean(2, "未配置传感器", baseBean.getNoBindApparatusList()));
                    if (baseBean.getWoduiList() != null) {
                        for (EquipmentWodui wd : baseBean.getWoduiList()) {
                            groupList.add(new EquipmentGroupBean(4, wd.getName() + "-" + wd.getWorkShopName(), wd.getApparatusList()));
                        }
                    }
                    adapter.setData(groupList);
                    break;
                case EventCode.FAIL:
                    ToastUtils.showToast(activity, event.getMsg());
                    break;
            }
        }
    }

    /**
     * No threadMode is given, so EventBus runs this on the posting thread, unlike the other
     * handlers here.
     */
    @Subscribe
    public void onEventMainThread(EquipmentTypeEvent event) {
        switch (event.getCode()) {
            case EventCode.SUCC:
                // equipment must still be the sensor whose type was changed.
                equipment.setSubtype(event.getType());
                adapter.notifyDataSetChanged();
                ToastUtils.showToast(this, "修改成功");
                break;
            case EventCode.FAIL:
                ToastUtils.showToast(this, event.getMsg());
                break;
        }
    }

    /**
     * 首次进入时显示扫码引导
     */
    private void showGuideView() {
        // Shown on each entry until the stored flag "guide_eq_scan_code" is true.
        if (!SpUtils.getBooleanData("guide_eq_scan_code")) {
            GuideOverlay guideOverlay = new GuideOverlay(activity);
            guideOverlay.setView(R.layout.fragment_guide4)
                    .setLightDraw(R.id.iv_light, 1)
                    .addHightLight(scan_view)
                    .addClickListener(R.id.iv_guide5, new EquipmentCancelDialogClickListener(this, guideOverlay))
                    .addClickListener(R.id.iv_guide4, new ScanCodeGuideClickListener(this, guideOverlay)
                    ).show();
        }
    }

    //请求扫一扫相关权限
    private void checkPermissions() {
        // Only constructs the callback with the three permissions; the object is not kept here.
        new EquipmentPermissionCallback(EquipmentActivity.this, activity,
                Manifest.permission.ACCESS_WIFI_STATE,
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /**
     * 跳到扫一扫页面
     */
    private void startScan() {
        Intent intent = new Intent(EquipmentActivity.this, ZxingActivity.class);
        /*ZxingConfig是配置类
         */
        ZxingConfig zxingConfig = new ZxingConfig();
        // Vibration and barcode decoding are off, full-screen scanning is off and auto enlarge is
        // on. The result comes back through onActivityResult with scanRequestCode.
        zxingConfig.setShake(false);
        zxingConfig.setDecodeBarCode(false);
        zxingConfig.setReactColor(R.color.scan_color);
        zxingConfig.setFullScreenScan(false);
        zxingConfig.setAutoEnlarged(true);
        intent.putExtra("zxingConfig", zxingConfig);
        startActivityForResult(intent, scanRequestCode);
    }

    //解析二维码，确认是否绑定该设备
    private void handleScanResult(String result) {
        String[] temp = result.split("#");
        // Needs at least two "#" parts, and the second must split into at least two "-" parts.
        // Example: "abc#T-42" gives scanParts ["T", "42"]; "abc#T42" is rejected.
        if (temp.length < 2 || 2 > temp[1].split("-").length) {
            ToastUtils.showToast(this, "二维码格式错误");
            return;
        }
        scanParts = temp[1].split("-");
        // Stored JSON object whose keys are type keys and whose values are names; empty means it
        // was not fetched.
        String deviceJson = SpUtils.getStringData("device_json");
        if (StringUtils.isEmpty(deviceJson)) {
            ToastUtils.showToast(activity, "二维码类型未获取成功，请退出应用后重试");
            return;
        }
        Log.e(getLocalClassName(), deviceJson + "-deviceJson-" + scanParts[0]);
        JSONObject jsonObject = JSON.parseObject(deviceJson);
        // An unknown type key stops the flow; a known one supplies boundName for the confirm
        // title.
        if (!jsonObject.containsKey(scanParts[0])) {
            ToastUtils.showToast(activity, "该设备不属于渥堆，无法绑定！");
            return;
        }
        boundName = jsonObject.getString(scanParts[0]);


        if (null == confirmDialog) {
            confirmDialog = new ContentDialog(EquipmentActivity.this, R.style.CommonDialog);
        }
        confirmDialog.setTitle("是否绑定该" + boundName);
        confirmDialog.setContent("");
        confirmDialog.setConfirm("确认", new EquipmentAddConfirmListener(this));
        confirmDialog.setCancel("取消", new EquipmentAddCancelListener(this));
        confirmDialog.setCanceledOnTouchOutside(true);
        confirmDialog.showDialog();
    }

    /**
     * With a null list, two fixed choices (dehumidifier and humidifier switch) are offered.
     * Otherwise there is one item per entry, and each listener gets the id, the type and the whole
     * list.
     */
    private void showSubtypeDialog(String equipmentId, String equipmentType, String title, List<BindRequestSublistBean> list) {
        if (listDialog == null) {
            listDialog = new ListLoadDialog(EquipmentActivity.this, R.style.CommonDialog);
        }
        listDialog.addTitle(title);
        // The dialog is reused: drop the items of its last showing.
        listDialog.removeAllItem();
        if (list == null) {
            listDialog.addItem(EquipmentType.DehumidifierSwitch.getName(), new DehumidifierSelectListener(this, equipmentId, equipmentType));
            listDialog.addItem(EquipmentType.HumidifierSwitch.getName(), new HumidifierSelectListener(this, equipmentId, equipmentType));
        } else {
            for (BindRequestSublistBean item : list) {
                listDialog.addItem(item.getName(), new BindCodeSelectListener(this, equipmentId, equipmentType, list));
            }
        }
        listDialog.showDialog();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EquipmentAddEvent event) {
        switch (event.getCode()) {
            case EventCode.SUCC:
                postNoneEventIfNeeded(true);
                showBindSuccessDialog(event.getData().getApparatusType());
                loadEquipment();
                break;
            case -1:
                // The server asks for a subtype. In this case scanParts must still come from the
                // scan that started the request.
                showSubtypeDialog(scanParts[1], scanParts[0],
                        event.getData().getTitle(), event.getData().getSubtypeList());
                break;
            default:
                ToastUtils.showToast(this, event.getMsg());
                break;
        }
    }

    /**
     * apparatusType is the apparatus type text, shown in front of the success message.
     */
    private void showBindSuccessDialog(String apparatusType) {

        if (null == confirmDialog) {
            confirmDialog = new ContentDialog(EquipmentActivity.this, R.style.CommonDialog);
        }
        // Unlike the other uses of confirmDialog, this one does not call
        // setCanceledOnTouchOutside.
        confirmDialog.setTitle(apparatusType + "绑定成功");
        confirmDialog.setContent("是否继续绑定网关或传感器");
        confirmDialog.setCancel("取消", new BindSuccessCancelClickListener(this));
        confirmDialog.setConfirm("再绑一个", new DismissAndRefreshListener(this));
        confirmDialog.showDialog();
    }

}
