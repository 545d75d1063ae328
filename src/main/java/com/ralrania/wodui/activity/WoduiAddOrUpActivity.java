/*
 * Screen for creating a new "wodui" project or viewing and editing an existing one, built on
 * BaseActivity with ButterKnife-bound views. If the launching intent carries a WoduiBean, the
 * screen requests its details through WoduiApi and fills the form when the WoduiDetailEvent
 * arrives; otherwise it starts from an empty bean. Every server call is fire-and-forget through an
 * Api class, and each result comes back as an EventBus event handled by one of the
 * onEventMainThread overloads, which then opens a dialog, fills views or finishes the screen.
 * Listener classes outside this package reach private state and methods through the static
 * accessors. The bean's status picks the mode: at 0 the form is editable and saved on commit,
 * above 0 it is locked with an end action, and above 1 end and duration times are shown.
 */
package com.ralrania.wodui.activity;

import android.content.Intent;
import android.text.InputFilter;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralrania.wodui.R;
import com.ralrania.wodui.bean.ChejianBean;
import com.ralrania.wodui.bean.EmployesBean;
import com.ralrania.wodui.bean.Equipment;
import com.ralrania.wodui.bean.WoduiBean;
import com.ralrania.wodui.enums.TreeAge;
import com.ralrania.wodui.event.chejian.ChejianListsEvent;
import com.ralrania.wodui.event.employes.EmployesListEvent;
import com.ralrania.wodui.event.equiment.EquipmentBindListEvent;
import com.ralrania.wodui.event.wodui.WoduiAddOrUpdateEvent;
import com.ralrania.wodui.event.wodui.WoduiDeleteEvent;
import com.ralrania.wodui.event.wodui.WoduiDetailEvent;
import com.ralrania.wodui.event.wodui.WoduiEndEvent;
import com.ralrania.wodui.event.base.EventCode;
import com.ralrania.wodui.extend.BaseActivity;
import com.ralrania.wodui.widget.AddUnitEditView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.WoduiAddOrUpSaveClickListener;
import unnamed.WoduiAddOrUpChejianClickListener;
import unnamed.ChejianItemClickListener;
import unnamed.DismissDialogClickListener;
import unnamed.WoduiAddEmployeeClickListener;
import unnamed.WoduiAddEmployeeCancelListener;
import unnamed.WoduiAgePickerItemClickListener;
import unnamed.DismissPickerDialogClickListener;
import unnamed.FinishWithResultRunnable;
import unnamed.CommitWoduiClickListener;
import unnamed.EndWoduiCancelClickListener;
import unnamed.EndWoduiClickListener;
import unnamed.DeleteWoduiCancelClickListener;
import unnamed.DeleteWoduiClickListener;
import unnamed.DismissWoduiDialogClickListener;
import unnamed.OpenEquipmentClickListener;
import unnamed.DismissMenuClickListener;
import unnamed.BottomSelectDialog;
import unnamed.ContentDialog;
import unnamed.ChejianApi;
import unnamed.EmployeeApi;
import unnamed.EquipmentApi;
import unnamed.WoduiApi;
import unnamed.EmojiInputFilter;
import unnamed.StringUtils;
import unnamed.ToastUtils;
import unnamed.UserDbHelper;
import org.greenrobot.eventbus.Subscribe;

public class WoduiAddOrUpActivity extends BaseActivity{

    @BindView(R.id.commit)
    TextView commit;
    @BindView(R.id.woduiName)
    EditText woduiName;
    @BindView(R.id.w_name)
    EditText wName;
    @BindView(R.id.w_address)
    EditText wAddress;
    @BindView(R.id.woduiStartTime)
    TextView woduiStartTime;
    @BindView(R.id.woduiTimeTv)
    TextView woduiTimeTv;
    @BindView(R.id.woduiEndTime)
    TextView woduiEndTime;
    @BindView(R.id.woduiEq)
    TextView woduiEq;
    @BindView(R.id.tea_address)
    EditText teaAddress;
    @BindView(R.id.tea_level)
    AddUnitEditView teaLevel;
    @BindView(R.id.tea_weight)
    AddUnitEditView teaWeight;
    @BindView(R.id.woduiPerson)
    TextView woduiPerson;
    @BindView(R.id.woduiEquiCount)
    TextView woduiEquiCount;
    @BindView(R.id.woduiChejian)
    public TextView woduiChejian;

    @BindView(R.id.tea_age)
    public TextView teaAge;
    @BindView(R.id.woduiStart)
    RelativeLayout woduiStart;
    @BindView(R.id.woduiEnd)
    RelativeLayout woduiEnd;
    @BindView(R.id.woduiTime)
    RelativeLayout woduiTime;
    @BindView(R.id.arrow_1)
    ImageView arrow1;
    @BindView(R.id.arrow_2)
    ImageView arrow2;
    @BindView(R.id.arrow_3)
    ImageView arrow3;
    @BindView(R.id.arrow_4)
    ImageView arrow4;

    /**
     * Holds the form data; initView sets it before any toolbar or click code reads it, and a
     * successful detail load replaces it with the server's copy.
     */
    private WoduiBean woduiBean;
    /**
     * Shared lazily by the end, delete, bind-equipment and create-workshop prompts; each caller
     * resets the title and both buttons before showing it, so a prompt's earlier listeners are
     * never reused.
     */
    private ContentDialog contentDialog;
    /**
     * Null means the employee list has not been loaded yet; showEmployesDialog requests it, and
     * onActivityResult clears it so the next tap fetches it again.
     */
    private List<EmployesBean> employesList;
    /**
     * Same null-means-not-loaded rule as employesList, used for the workshop picker.
     */
    private List<ChejianBean> chejianList;
    /**
     * Null until the user picks equipment or details are loaded; saveWodui treats null as zero
     * equipment.
     */
    private Set<Equipment> selectedEquipments;
    private BottomSelectDialog selectDialog;
    /**
     * Written by the workshop picker listener through setWorkshopId or from loaded details;
     * checkInput rejects the save while it is empty.
     */
    private String workshopId;

    // For the dialog and picker listeners
    public static ContentDialog getContentDialog(WoduiAddOrUpActivity activity) {
        return activity.contentDialog;
    }

    public static BottomSelectDialog getPickerDialog(WoduiAddOrUpActivity activity) {
        return activity.selectDialog;
    }

    public static WoduiBean getWoduiBean(WoduiAddOrUpActivity activity) {
        return activity.woduiBean;
    }

    public static List<ChejianBean> getChejianList(WoduiAddOrUpActivity activity) {
        return activity.chejianList;
    }

    /**
     * Only path besides showWoduiDetail that sets workshopId, so the workshop picker must call it
     * for a save to pass checkInput.
     */
    public static void setWorkshopId(WoduiAddOrUpActivity activity, String workshopId) {
        activity.workshopId = workshopId;
    }

    /**
     * Lets the picker listener pass the tapped row position; selectEmployes maps it back to
     * employesList.
     */
    public static void selectEmployes(WoduiAddOrUpActivity activity, int position) {
        activity.selectEmployes(position);
    }

    public static void saveWodui(WoduiAddOrUpActivity activity) {
        activity.saveWodui();
    }

    public static void startEmployeesAdd(WoduiAddOrUpActivity activity) {
        activity.startEmployeesAdd();
    }

    @Override
    public Object[] getToolBarConfig() {
        return new Object[]{true, "项目信息"};
    }

    @Override
    public void initView() {
        // May be null when the screen is opened to create a new project.
        woduiBean = (WoduiBean) getIntent().getSerializableExtra("woduiBean");
        // The bottom commit button starts hidden and only appears when an existing project is
        // being opened.
        commit.setVisibility(View.GONE);
        if(woduiBean==null){
            woduiBean = new WoduiBean();
        }else{
            // Asynchronous; the reply arrives as WoduiDetailEvent and is rendered by
            // showWoduiDetail, so the form stays empty until then.
            WoduiApi.detailWodui(woduiBean.getId());
            commit.setVisibility(View.VISIBLE);
        }
        initUnits();
    }

    @Override
    public void setRightStype(TextView tvRight) {
        // An id of 0 marks an unsaved bean, which gets a "save" text button wired to
        // WoduiAddOrUpSaveClickListener; saved projects hide it.
        if(woduiBean.getId()==0){
            tvRight.setVisibility(View.VISIBLE);
            tvRight.setTextColor(getResources().getColor(R.color.colorBrownBg));
            tvRight.setText("保存");
            tvRight.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimensionPixelSize(R.dimen.sp_14));
            tvRight.setOnClickListener(new WoduiAddOrUpSaveClickListener(this));
        }else{
            tvRight.setVisibility(View.GONE);
        }
    }

    @Override
    public void setRightImg(ImageView imgRight) {
        // Mirror of setRightStype: only a bean with a positive id shows the edit icon, so the
        // toolbar has the save text or the edit icon but not both.
        if(woduiBean.getId()>0){
            imgRight.setVisibility(View.VISIBLE);
            imgRight.setImageResource(R.mipmap.ico_title_edit);
            imgRight.setOnClickListener(new CommitWoduiClickListener(this));
        }else{
            imgRight.setVisibility(View.GONE);
        }
    }

    private void initUnits(){
        // Only the project name gets the emoji filter; the other text fields accept any input.
        woduiName.setFilters(new InputFilter[]{new EmojiInputFilter(activity,6)});
        teaLevel.setUnit("级");
        teaWeight.setUnit("Kg");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Branches on resultCode rather than requestCode, so each child screen is told by the code
        // it returns.
        switch (resultCode){
            case 2394:
                // The selection screen returns the chosen set under "select_eq"; with 3 items,
                // woduiEq is hidden and woduiEquiCount shows "3", with 0 the placeholder comes
                // back.
                selectedEquipments = (Set<Equipment>)data.getSerializableExtra("select_eq");
                if(selectedEquipments.size()>0){
                    woduiEq.setVisibility(View.GONE);
                    woduiEquiCount.setVisibility(View.VISIBLE);
                    woduiEquiCount.setText(""+selectedEquipments.size());
                }else{
                    woduiEq.setVisibility(View.VISIBLE);
                    woduiEquiCount.setVisibility(View.GONE);
                }
                break;
            case 132:
                // Employee list is dropped after the employee-add screen returns this code,
                // forcing a fresh fetch that includes the new employee.
                employesList=null;
                break;
            case 2396:
                // Workshop list is dropped for the same reason, so the next workshop tap reloads
                // it from the server.
                chejianList=null;
                break;
        }
    }

    // 2131231062: the equipment selection row
    @OnClick({R.id.woduiChejian,2131231062,R.id.woduiPerson,R.id.tea_age,R.id.commit})
    public void onClick(View v){
        switch (v.getId()){
            case R.id.woduiChejian:
                // Fetches once; the ChejianListsEvent handler caches the list and opens the
                // picker, later taps reuse the cache.
                if(chejianList==null){
                    ChejianApi.getChejianLists();
                }else{
                    showChejianDialog();
                }
                break;
            case 2131231062:
                // Once the project has started, the row opens the per-project equipment screen
                // instead of selecting equipment; before that, it loads the bindable equipment
                // list, answered by EquipmentBindListEvent.
                if(woduiBean.getStatus()>0){
                    Intent intent = new Intent(activity, WoduiEquipmentActivity.class);
                    intent.putExtra("woduiId",woduiBean.getId());
                    startActivity(intent);
                }else{
                    EquipmentApi.getBindEquipment(99);
                }
                break;
            case R.id.woduiPerson:
                showEmployesDialog();
                break;
            case R.id.tea_age:
                // Tree-age choices come from TreeAge names in this fixed order; the picker
                // listener receives tag 2 to tell this picker apart.
                List list = new ArrayList();
                list.add(TreeAge.OldTree.getName());
                list.add(TreeAge.BigTree.getName());
                list.add(TreeAge.Tableland.getName());
                showPickerDialog(2,list);
                break;
            case R.id.commit:
                // Status 0 saves, status 1 asks to end the project, status above 1 asks to delete
                // it.
                if(woduiBean.getStatus()>0){
                    if(woduiBean.getStatus()>1){
                        showDeleteDialog();
                    }else{
                        showEndDialog();
                    }
                }else{
                    saveWodui();
                }
                break;
        }
    }

    private void showEndDialog(){
        if(contentDialog==null){
            contentDialog = new ContentDialog(activity, R.style.dialog_style);
        }
        contentDialog.setCancel("取消",new EndWoduiCancelClickListener(this));
        contentDialog.setTitle("是否结束渥堆?");
        contentDialog.setConfirm("确定",new EndWoduiClickListener(this));
        contentDialog.showDialog();
    }

    private void saveWodui(){
        // checkInput both validates and copies fields into woduiBean, so it must run before the
        // request is sent.
        if(checkInput()){
            int count = 0;
            // Builds equipment ids with a trailing comma, e.g. ids 5 and 9 give "5,9," in HashSet
            // iteration order, with count 2; no selection sends 0 and an empty string.
            StringBuffer eqs = new StringBuffer();
            if(selectedEquipments!=null){
                 count = selectedEquipments.size();
                Iterator<Equipment> iterator = selectedEquipments.iterator();
                while (iterator.hasNext()){
                    eqs.append(iterator.next().getId()+",");
                }
            }
            // Asynchronous; the outcome arrives as WoduiAddOrUpdateEvent.
            WoduiApi.addOrUpdateWodui(woduiBean,count,eqs.toString());
        }
    }

    /**
     * Checks fields in screen order and stops at the first empty one with a toast; fields that
     * passed before a failure have already been written into woduiBean.
     */
    private boolean checkInput(){
        if(StringUtils.isEmpty(wName.getText().toString())){
            ToastUtils.showToast(activity,"请输入企业名称");
            return false;
        }else{
            woduiBean.setEnterpriseName(wName.getText().toString());
        }
        if(StringUtils.isEmpty(wAddress.getText().toString())){
            ToastUtils.showToast(activity,"请输入企业地址");
            return false;
        }else{
            woduiBean.setEnterpriseAddress(wAddress.getText().toString());
        }
        if(StringUtils.isEmpty(woduiName.getText().toString())){
            ToastUtils.showToast(activity,"请输入项目名称");
            return false;
        }else{
            woduiBean.setName(woduiName.getText().toString());
        }
        // workshopId and the workshop label are checked separately; both are set by the workshop
        // picker or loaded details, and either being empty shows the same message.
        if(StringUtils.isEmpty(workshopId)){
            ToastUtils.showToast(activity,"请选择车间");
            return false;
        }else{
            woduiBean.setWorkshopId(workshopId);
        }
        if(StringUtils.isEmpty(woduiChejian.getText().toString())){
            ToastUtils.showToast(activity,"请选择车间");
            return false;
        }else{
            woduiBean.setWorkshopName(woduiChejian.getText().toString());
        }
        // User id is only checked here; selectEmployes is what sets it.
        if(StringUtils.isEmpty(woduiBean.getUserId())){
            ToastUtils.showToast(activity,"请选择员工");
            return false;
        }
        if(StringUtils.isEmpty(teaAddress.getText().toString())){
            ToastUtils.showToast(activity,"请输入茶叶产地");
            return false;
        }else{
            woduiBean.setTeaOrigin(teaAddress.getText().toString());
        }
        if(StringUtils.isEmpty(teaLevel.getText().toString())){
            ToastUtils.showToast(activity,"请输入茶叶级别");
            return false;
        }else{
            woduiBean.setTeaLevel(teaLevel.getText().toString());
        }
        // Tree type is only checked as non-null; nothing in this class sets it, so the tree-age
        // picker listener must.
        if(woduiBean.getTreeType()==null){
            ToastUtils.showToast(activity,"请选择树龄");
            return false;
        }
        // Weight uses getEditText, the bare input of the unit field, while tea level is read with
        // getText.
        if(StringUtils.isEmpty(teaWeight.getEditText())){
            ToastUtils.showToast(activity,"请输入茶叶重量");
            return false;
        }else{
            woduiBean.setTeaWeight(teaWeight.getEditText());
        }
        return true;
    }

    private void showDeleteDialog(){
        if(contentDialog==null){
            contentDialog = new ContentDialog(activity, R.style.dialog_style);
        }
        contentDialog.setTitle("是否确定删除当前项目！");
        contentDialog.setCancel("取消",new DeleteWoduiCancelClickListener(this));
        contentDialog.setConfirm("确定",new DeleteWoduiClickListener(this));
        contentDialog.showDialog();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EquipmentBindListEvent event){
        switch (event.getCode()){
            case EventCode.SUCC:
                // The selection screen opens if the server returned an unbound-equipment list or
                // the project already has equipment; otherwise the user is offered a jump to
                // binding.
                if(event.getData().getNoBindApparatusList()!=null||woduiBean.getApparatusNum()!=0){
                    Intent intent = new Intent(activity, EquipmentSelectActivity.class);
                    intent.putExtra("EquipmentBindViewList",event.getData());
                    if(selectedEquipments!=null){
                        // The current selection is passed along only when one exists, together
                        // with the project id.
                        intent.putExtra("SelectedEquipment",(Serializable)selectedEquipments);
                    }
                    intent.putExtra("SelectWoduiId",woduiBean.getId());
                    // 2394 is also the result code onActivityResult reads the chosen set back
                    // from.
                    startActivityForResult(intent,2394);
                }else{
                    if(contentDialog==null){
                        contentDialog = new ContentDialog(activity, R.style.dialog_style);
                    }
                    contentDialog.setTitle("未绑定设备，是否前往绑定?");
                    contentDialog.setCancel("取消",new DismissWoduiDialogClickListener(this));
                    contentDialog.setConfirm("确定",new OpenEquipmentClickListener(this));
                    contentDialog.showDialog();
                }
                break;
            case EventCode.FAIL:
                ToastUtils.showToast(activity,event.getMsg());
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ChejianListsEvent event){
        switch (event.getCode()){
            case EventCode.SUCC:
                // Caches the list before showing, so later taps skip the request.
                chejianList = event.getData();
                showChejianDialog();
                break;
            case EventCode.FAIL:
                ToastUtils.showToast(activity,event.getMsg());
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EmployesListEvent event){
        switch (event.getCode()){
            case EventCode.SUCC:
                // Caches the list; showEmployesDialog now takes its non-null branch and builds the
                // picker.
                employesList = event.getData();
                showEmployesDialog();
                break;
            case EventCode.FAIL:
                ToastUtils.showToast(activity,event.getMsg());
                break;
        }
    }

    private void showChejianDialog(){
        // An empty workshop list stops non-Leader users with a toast; Leader users are asked
        // whether to go create one.
        if(chejianList.size()==0){
            if(!UserDbHelper.getInstance(activity).currentUser.getUserType().equals("Leader")){
                ToastUtils.showToast(activity,"未创建车间,请联系管理员");
                return;
            }
            if(contentDialog==null){
                contentDialog = new ContentDialog(activity, R.style.dialog_style);
            }
            contentDialog.setTitle("未创建车间，是否前往创建?");
            contentDialog.setCancel("取消",new DismissMenuClickListener(this));
            contentDialog.setConfirm("确定",new WoduiAddOrUpChejianClickListener(this));
            contentDialog.showDialog();
        }else{
            // pickerItems is shared with the employee picker and cleared before every rebuild.
            pickerItems.clear();
            if(UserDbHelper.getInstance(activity).currentUser.getUserType().equals("Leader")){
                // Leader users get a create entry at index 0, which shifts every workshop to
                // position+1; ChejianItemClickListener has to allow for that offset.
                pickerItems.add("新建车间");
            }
            for(ChejianBean bean : chejianList){
                pickerItems.add(bean.getName());
            }
            if(selectDialog==null){
                selectDialog = new BottomSelectDialog(activity);
            }
            selectDialog.setTitle("选择车间");
            selectDialog.setData(pickerItems);
            selectDialog.setItemClickListen(new ChejianItemClickListener(this));
            selectDialog.setCancleBtn(new DismissDialogClickListener(this));
            selectDialog.showDialog();
        }
    }

    private void startEmployeesAdd(){
        Intent intent = new Intent(activity, EmployeesAddActivity.class);
        // The child screen is told to answer with 132, which onActivityResult uses to drop the
        // cached employee list.
        intent.putExtra("resultCode",132);
        startActivityForResult(intent,101);
    }

    /**
     * Reused list of picker labels for both the workshop and employee pickers.
     */
    private List<String> pickerItems = new ArrayList<>();

    private void showEmployesDialog(){
        // First call only requests the list; EmployesListEvent calls back into this method once
        // data arrives.
        if(employesList==null){
            EmployeeApi.getEmployes();
        }else{
            if(employesList.size()>0){
                pickerItems.clear();
                // Same Leader-only create entry at index 0 as the workshop picker; selectEmployes
                // undoes the offset.
                if(UserDbHelper.getInstance(activity).currentUser.getUserType().equals("Leader")){
                    pickerItems.add("新建员工");
                }
                for(EmployesBean bean : employesList){
                    pickerItems.add(bean.getNickName());
                }
                showPickerDialog(3,pickerItems);
            }else{
                // This prompt uses its own dialog instead of contentDialog and hands it to both
                // listeners so they can dismiss it.
                final ContentDialog dialog = new ContentDialog(activity, R.style.dialog_style);
                dialog.setTitle("暂无员工，是否前往添加?");
                dialog.setConfirm("前往", new WoduiAddEmployeeClickListener(this, dialog));
                dialog.setCancel("取消",new WoduiAddEmployeeCancelListener(this, dialog));
                dialog.showDialog();
            }
        }
    }

    private void showPickerDialog(int tag,List list){
        String title = null;
        // Tag picks the title and is handed to the item listener; this class uses 2 for tree age
        // and 3 for employees, and an unknown tag leaves the title null.
        switch (tag){
            case 1:
                title="茶品";
                break;
            case 2:
                title="选择茶龄";
                break;
            case 3:
                title="选择员工";
                break;
        }
        // Created once and shared with the workshop picker; data, title and listeners are replaced
        // on every show.
        if(selectDialog==null){
            selectDialog = new BottomSelectDialog(activity);
        }
        selectDialog.setTitle(title);
        selectDialog.setData(list);
        selectDialog.setItemClickListen(new WoduiAgePickerItemClickListener(this,tag));
        selectDialog.setCancleBtn(new DismissPickerDialogClickListener(this));
        selectDialog.showDialog();
    }

    private void selectEmployes(int position){
        // Non-Leader pickers have no create entry, so the position maps straight to employesList;
        // for a Leader, position 0 opens the employee-add screen and position 2 means
        // employesList.get(1).
        if(!UserDbHelper.getInstance(activity).currentUser.getUserType().equals("Leader")){
            woduiBean.setPicName(employesList.get(position).getNickName());
            woduiBean.setUserId(employesList.get(position).getId());
            woduiPerson.setText(woduiBean.getPicName());
        }else{
            if(position>0){
                woduiBean.setPicName(employesList.get(position-1).getNickName());
                woduiBean.setUserId(employesList.get(position-1).getId());
                woduiPerson.setText(woduiBean.getPicName());
            }else{
                startEmployeesAdd();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(WoduiDetailEvent event){
        switch (event.getCode()){
            case EventCode.SUCC:
                // Replaces the whole bean, so anything typed before the reply arrives is dropped
                // from the bean.
                woduiBean =  event.getData();
                showWoduiDetail();
                break;
            case EventCode.FAIL:
                ToastUtils.showToast(activity,event.getMsg());
                break;
        }
    }

    private void showWoduiDetail(){
        // Toolbar setup runs again after woduiBean is replaced, before the title is overridden.
        initToolBar();
        setTitle("编辑项目");
        woduiChejian.setText(woduiBean.getWorkshopName());
        workshopId = woduiBean.getWorkshopId();
        // A count of 0 leaves the placeholder visible, matching the empty case in
        // onActivityResult.
        if(woduiBean.getApparatusNum()!=0){
            woduiEq.setVisibility(View.GONE);
            woduiEquiCount.setVisibility(View.VISIBLE);
            woduiEquiCount.setText(""+woduiBean.getApparatusNum());
        }
        wName.setText(woduiBean.getEnterpriseName());
        wAddress.setText(woduiBean.getEnterpriseAddress());
        woduiPerson.setText(woduiBean.getUserName());
        woduiName.setText(woduiBean.getName());
        teaAddress.setText(woduiBean.getTeaOrigin());
        if(woduiBean.getTreeType()!=null){
            teaAge.setText(woduiBean.getTreeType().getName());
        }
        teaLevel.setText(woduiBean.getTeaLevel());
        teaWeight.setText(woduiBean.getTeaWeight());
        // Rebuilds the selection from the server's list so a later save resends the current
        // equipment; a null list leaves it empty.
        if(selectedEquipments ==null){
            selectedEquipments = new HashSet<>();
        }
        selectedEquipments.clear();
        if(woduiBean.getApparatusList()!=null){
            selectedEquipments.addAll(woduiBean.getApparatusList());
        }

        // Started projects lock the form: arrows hidden, inputs disabled, hints blanked and the
        // level unit removed, with commit relabelled as the end action.
        if(woduiBean.getStatus()>0){
            setTitle(woduiBean.getName());

            teaLevel.setUnit(null);
            woduiStart.setVisibility(View.VISIBLE);
            woduiStartTime.setText(woduiBean.getStartTime());
            // Finished projects drop the commit button and show the end time, plus the duration
            // only when it is non-empty.
            if(woduiBean.getStatus()>1){
                setTitle(woduiBean.getName()+"-项目信息");
                commit.setVisibility(View.GONE);
                woduiEnd.setVisibility(View.VISIBLE);
                woduiEndTime.setText(woduiBean.getEndTime());
                if(StringUtils.isNotEmpty(woduiBean.getDuration())){
                    woduiTime.setVisibility(View.VISIBLE);
                    woduiTimeTv.setText(woduiBean.getDuration());
                }
            }
            arrow1.setVisibility(View.GONE);
            arrow2.setVisibility(View.GONE);
            arrow3.setVisibility(View.GONE);
            arrow4.setVisibility(View.GONE);
            wName.setEnabled(false);
            wAddress.setEnabled(false);
            woduiName.setEnabled(false);
            woduiChejian.setEnabled(false);
            woduiEq.setEnabled(false);
            woduiPerson.setEnabled(false);
            teaAddress.setEnabled(false);
            teaAge.setEnabled(false);
            teaLevel.setEnabled(false);
            teaWeight.setEnabled(false);
            wName.setHint("");
            wAddress.setHint("");
            woduiName.setHint("");
            woduiChejian.setHint("");
            woduiEq.setHint("");
            woduiPerson.setHint("");
            teaAddress.setHint("");
            teaAge.setHint("");
            teaLevel.setHint("");
            teaWeight.setHint("");
            commit.setText("结束渥堆");
            commit.setBackgroundColor(getResources().getColor(R.color.touming));
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(WoduiEndEvent event){
        switch (event.getCode()){
            case EventCode.SUCC:
                // Ending finishes without setting a result, unlike delete.
                finish();
                break;
            case EventCode.FAIL:
                ToastUtils.showToast(activity,event.getMsg());
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(WoduiDeleteEvent event){
        switch (event.getCode()){
            case EventCode.SUCC:
                // Result 101 tells the caller the project was deleted.
                setResult(101);
                finish();
                break;
            case EventCode.FAIL:
                ToastUtils.showToast(activity,event.getMsg());
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(WoduiAddOrUpdateEvent event){
        switch (event.getCode()){
            case EventCode.SUCC:
                // Gravity is set on ToastUtils before the message is shown.
                ToastUtils.setGravity(Gravity.CENTER,0,0);
                ToastUtils.showToast(activity,"保存成功");
                // Finishing is delayed 1000 ms through wName's message queue so the success toast
                // is seen; FinishWithResultRunnable does the closing.
                wName.postDelayed(new FinishWithResultRunnable(this),1000);
                break;
            case EventCode.FAIL:
                ToastUtils.showToast(activity,event.getMsg());
                break;
        }
    }

    @Override
    public int getLayoutId() {
        // Layout whose ids the @BindView and @OnClick annotations above refer to.
        return R.layout.activity_wodui_add;
    }
}
