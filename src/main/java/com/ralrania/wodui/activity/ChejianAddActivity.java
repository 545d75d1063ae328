/*
 * Builds a form that adds or edits a chejian record from intent extras; a non-null chejianId
 * switches it to edit mode, changes the title and shows the delete icon. A name watcher and the
 * person picker feed updateSaveButton, and the save click calls ChejianApi.addChejian, whose
 * ChejianAddEvent reply returns the caller's resultCode and closes the screen. The person picker
 * loads lazily: the first tap fetches page one of employees, the EmployesPageEvent reply fills
 * employesList and calls showPersonPicker again, and later pages are appended to the open dialog.
 * employesList and pickerDialog are a shared cache that a successful EmployesAddEvent clears.
 */
package com.ralrania.wodui.activity;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.text.InputFilter;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralrania.wodui.R;
import com.ralrania.wodui.bean.EmployesBean;
import com.ralrania.wodui.event.chejian.ChejianAddEvent;
import com.ralrania.wodui.event.chejian.ChejianDeleteEvent;
import com.ralrania.wodui.event.employes.EmployesAddEvent;
import com.ralrania.wodui.event.employes.EmployesPageEvent;
import com.ralrania.wodui.event.base.EventCode;
import com.ralrania.wodui.extend.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.ContentDialog;
import unnamed.ListLoadDialog;
import unnamed.ChejianApi;
import unnamed.EmployeeApi;
import unnamed.EmojiInputFilter;
import unnamed.StringUtils;
import unnamed.ToastUtils;
import org.greenrobot.eventbus.Subscribe;
import unnamed.ChejianNameWatcher;
import unnamed.ChejianDeleteClickListener;
import unnamed.ChejianAddEmployeeItemListener;
import unnamed.ChejianPersonPickedListener;
import unnamed.ChejianLoadMoreListener;
import unnamed.ChejianAddEmployeeClickListener;
import unnamed.ChejianAddEmployeeCancelListener;
import unnamed.ChejianPersonChosenListener;

public class ChejianAddActivity extends BaseActivity {
    @BindView(R.id.chejian_name)
    EditText chejian_name;
    @BindView(R.id.chejian_person)
    public TextView chejian_person;
    @BindView(R.id.chejian_add)
    Button chejian_add;
    /**
     * Original values from the intent, together with chejianPicName; in edit mode the form is
     * compared against them to detect a change, and in add mode they are null.
     */
    public String chejianName;
    String chejianPicName;
    public String chejianId;
    public String chejianPicId;
    /**
     * Built on the first non-empty load and reused on later taps until a successful employee add
     * sets it back to null.
     */
    ListLoadDialog pickerDialog;
    /**
     * Null means not loaded yet, so the next picker tap fetches page one; an empty list means
     * loaded with no employees.
     */
    List<EmployesBean> employesList;

    /**
     * Read from the intent and passed unchanged to setResult on save or delete, so the caller can
     * match it against its request code.
     */
    int resultCode;
    /**
     * Page to request next or last received; each page reply overwrites it with the page number
     * the server reports.
     */
    public int pageNo = 1;

    // Accessors used by the listener classes
    public static void accessUpdateSaveButton(ChejianAddActivity target) {
        target.updateSaveButton();
    }

    public static void accessFetchEmployesPage(ChejianAddActivity target) {
        target.fetchEmployesPage();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_chejian_add;
    }

    @Override
    public Object[] getToolBarConfig() {
        return new Object[]{true, "车间增加", 2131165296};
    }

    @Override
    public void initView() {
        initForm();
    }

    private void initForm() {
        chejianName=getIntent().getStringExtra("chejianName");
        chejianPicName=getIntent().getStringExtra("chejianPicName");
        chejianPicId=getIntent().getStringExtra("chejianPicId");
        chejianId=getIntent().getStringExtra("chejianId");
        resultCode=getIntent().getIntExtra("resultCode",0);
        chejian_name.setFilters(new InputFilter[]{new EmojiInputFilter(activity, 6)});
        if (StringUtils.isNotEmpty(chejianName)){
            chejian_name.setText(chejianName);
            chejian_name.setSelection(chejian_name.getText().length());
        }
        if (StringUtils.isNotEmpty(chejianPicName)){
            chejian_person.setText(chejianPicName);
        }
        // Attached only after the prefill, so the setText calls above reach no watcher.
        ChejianNameWatcher nameWatcher = new ChejianNameWatcher(this);
        chejian_name.addTextChangedListener(nameWatcher);
    }

    @Override
    public void setRightImg(ImageView image) {
        // A chejianId from the intent means an existing record, so the delete action is offered.
        if(chejianId!=null){
            setTitle("车间编辑");
            image.setVisibility(View.VISIBLE);
            setRightClickListen(new ChejianDeleteClickListener(this));
        }else{
            image.setVisibility(View.GONE);
        }
    }
    /**
     * Edit mode enables saving only when the name or person differs from the intent values and
     * both fields are non-empty; add mode needs both non-empty. Example: editing with original
     * name "A" and person "B", typing "C" while the person stays "B" enables the button, and
     * clearing the name disables it.
     */
    private void updateSaveButton() {
        if((chejianId!=null&&((!chejian_name.getText().toString().equals(chejianName)||
                !chejian_person.getText().toString().equals(chejianPicName))&&
                StringUtils.isNotEmpty(chejian_name.getText().toString())&&
                StringUtils.isNotEmpty(chejian_person.getText().toString())))||
                (chejianId==null&& StringUtils.isNotEmpty(chejian_name.getText().toString())&&
                        StringUtils.isNotEmpty(chejian_person.getText().toString()))){
            chejian_add.setEnabled(true);
            chejian_add.setBackgroundResource(R.drawable.selector_login);
        }else{
            chejian_add.setEnabled(false);
            chejian_add.setBackgroundResource(R.drawable.login_disable_bg);
        }
    }
    private void fetchEmployesPage() {
        // Only sends the request; the result arrives later as an EmployesPageEvent.
        EmployeeApi.getEmployesPage(pageNo);
    }

    @OnClick({R.id.chejian_person,R.id.chejian_add})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.chejian_person:
                showPersonPicker();
                break;
            case R.id.chejian_add:
                // Stops an unchanged edit; in add mode the originals are null, so equals is false
                // and the request goes ahead.
                if(chejian_name.getText().toString().equals(chejianName)&&
                        chejian_person.getText().toString().equals(chejianPicName)){
                    ToastUtils.showToast(activity,"信息无更改，无需保存");
                    return;
                }
                // Passes chejianId, which is null in add mode, and the current chejianPicId; the
                // reply comes back as a ChejianAddEvent.
                ChejianApi.addChejian(chejian_name.getText().toString(), chejian_person.getText().toString(),chejianId, chejianPicId);
                break;
        }
    }

    private void showPersonPicker() {
        // The first tap only fetches; the page-one reply calls this method again to show the
        // picker.
        if (employesList==null){
            fetchEmployesPage();
        }else if(employesList.size()>0){
            if(pickerDialog==null){
                pickerDialog = new ListLoadDialog(activity, R.style.DialogOverlay);
                pickerDialog.addTitle("选择负责人");
                // The new-employee row is added first, ahead of every employee row.
                pickerDialog.addItem("新建负责人", new ChejianAddEmployeeItemListener(this));
                for (int i = 0; i < employesList.size(); i++) {
                    EmployesBean employesBean = employesList.get(i);
                    pickerDialog.addItem(employesBean.getNickName(), new ChejianPersonPickedListener(this,employesBean));
                }
                pickerDialog.setOnLoadListen(new ChejianLoadMoreListener(this));
            }
            pickerDialog.showDialog();
        }else{
            // Loaded but empty: the user is asked whether to go and add an employee instead of
            // seeing an empty list.
            ContentDialog chooseDialog = new ContentDialog(activity, R.style.DialogOverlay);
            chooseDialog.setTitle("暂无员工，是否前往添加?");
            chooseDialog.setConfirm("前往", new ChejianAddEmployeeClickListener(this,chooseDialog));
            chooseDialog.setCancel("取消", new ChejianAddEmployeeCancelListener(this,chooseDialog));
            chooseDialog.showDialog();
        }
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Child screens return the request code they were given as their result code, so equality
        // marks a completed change and the employees reload from page one.
        if (requestCode == resultCode) {
            pageNo = 1;
            fetchEmployesPage();
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EmployesPageEvent event) {
        switch (event.getCode()) {
            case EventCode.SUCC:
                // Created here because the list stays null until the first successful reply.
                if (employesList == null) {
                    employesList = new ArrayList<>();
                }
                pageNo = event.getData().getPageNo();
                // Page one replaces the cache and higher pages append; after a reload from
                // onActivityResult, pageNo 1 clears the old rows before adding the new ones.
                if (pageNo == 1) {
                    employesList.clear();
                }
                employesList.addAll(event.getData().getResult());
                if (pickerDialog!=null){
                    // Load more stays enabled only while the server reports another page.
                    pickerDialog.setEableLoad(event.getData().isHasNextPage());
                }
               // Later pages go straight into the dialog as new rows; page one goes through
               // showPersonPicker, which builds and shows the dialog, or shows the empty prompt
               // when the result list is empty.
               if(pageNo>1){
                   for (EmployesBean employesBean :event.getData().getResult()){
                       pickerDialog.addItem(employesBean.getNickName(), new ChejianPersonChosenListener(this,employesBean));
                   }
               }else{
                   showPersonPicker();
               }
                break;
            case EventCode.FAIL:
                ToastUtils.showToast(activity, event.getMsg());
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ChejianAddEvent event) {
        switch (event.getCode()) {
            case EventCode.SUCC:
                // Returns the caller's code so that its onActivityResult check matches and it
                // reloads.
                setResult(resultCode);
                finish();
                break;
            case EventCode.FAIL:
                ToastUtils.showToast(activity, event.getMsg());
                break;
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ChejianDeleteEvent event) {
        switch (event.getCode()) {
            case EventCode.SUCC:
                // A delete is handled like a save: the caller receives the same code and this
                // screen closes.
                setResult(resultCode);
                finish();
                break;
            case EventCode.FAIL:
                ToastUtils.showToast(activity, event.getMsg());
                break;
        }
    }
    /**
     * A successful employee add drops the cached list and dialog, so the next picker tap fetches
     * and builds them again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EmployesAddEvent event) {
        if(event.getCode() == EventCode.SUCC){
            employesList = null;
            pickerDialog = null;
        }
    }
}
