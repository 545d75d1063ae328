/*
 * Form for adding or editing one employee's name and phone; it is in edit mode when an employesId
 * extra is present. Both fields share a watcher that runs updateSaveButton again, and save sends
 * EmployeeApi.addEmployes with the id. The EmployesAddEvent reply either shows a tip dialog for a
 * new employee or returns the caller's resultCode and closes, and a failure shows the server
 * message.
 */
package com.ralrania.wodui.activity;

import android.text.InputFilter;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralrania.wodui.R;
import com.ralrania.wodui.event.employes.EmployesAddEvent;
import com.ralrania.wodui.event.base.EventCode;
import com.ralrania.wodui.extend.BaseActivity;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.TipDialog;
import unnamed.EmployeeApi;
import unnamed.EmojiInputFilter;
import unnamed.StringUtils;
import unnamed.ToastUtils;
import org.greenrobot.eventbus.Subscribe;
import unnamed.EmployeesTextWatcher;
import unnamed.EmployeesDeleteClickListener;
import unnamed.EmployeesAddResultListener;

public class EmployeesAddActivity extends BaseActivity {

    @BindView(R.id.employs_name)
    EditText employs_name;
    @BindView(R.id.employs_phone)
    EditText employs_phone;
    @BindView(R.id.employs_save)
    Button employs_save;
    /**
     * Intent value kept for change detection; the name, phone and id are null when the screen is
     * opened for a new employee.
     */
    public String employesName;
    String employesPhone;
    /**
     * Passed to setResult so the caller's requestCode check matches.
     */
    public int resultCode;
    public String employesId;

    // Accessor used by the listener classes
    public static void accessUpdateSaveButton(EmployeesAddActivity target) {
        target.updateSaveButton();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_employes_add;
    }

    @Override
    public Object[] getToolBarConfig() {
        return new Object[]{true, "员工添加", 2131165296};
    }

    @Override
    public void initView() {
        // Extras are read before initForm, which prefills the fields from them.
        employesName=getIntent().getStringExtra("name");
        employesPhone=getIntent().getStringExtra("phone");
        resultCode=getIntent().getIntExtra("resultCode",0);
        employesId=getIntent().getStringExtra("employesId");
        initForm();
    }

    private void initForm() {
        if(StringUtils.isNotEmpty(employesName)){
            employs_name.setText(employesName);
            employs_name.setSelection(employs_name.getText().length());
        }
        if(StringUtils.isNotEmpty(employesPhone)){
            employs_phone.setText(employesPhone);
            employs_phone.setSelection(employesPhone .length());
        }
        employs_name.setFilters(new InputFilter[]{new EmojiInputFilter(activity, 6)});
        EmployeesTextWatcher employsTextWatcher=new EmployeesTextWatcher(this);
        // One watcher serves both fields, so editing either one re-checks the button.
        employs_name.addTextChangedListener(employsTextWatcher);
        employs_phone.addTextChangedListener(employsTextWatcher);
    }

    @Override
    public void setRightImg(ImageView image) {
        if(employesId!=null){
            setTitle("员工编辑");
            image.setVisibility(View.VISIBLE);
            setRightClickListen(new EmployeesDeleteClickListener(this));
        }else{
            image.setVisibility(View.GONE);
        }
    }
    /**
     * Edit mode needs a change from the originals and both fields non-empty, with no phone format
     * check; add mode needs a name and a phone that passes isMobile. Example: for a new employee
     * with a name, a 10-digit phone leaves the button disabled with no toast, and 11 characters
     * that fail isMobile bring the toast.
     */
    private void updateSaveButton() {
        String name = employs_name.getText().toString();
        String phone = employs_phone.getText().toString();
        if((employesId!=null&&((!employesName.equals(name)||!phone.equals(employesPhone))&&StringUtils.isNotEmpty(name)&&StringUtils.isNotEmpty(phone)))||
                (employesId==null&& StringUtils.isNotEmpty(name)&& StringUtils.isMobile(phone))){
            employs_save.setEnabled(true);
            employs_save.setBackgroundResource(R.drawable.selector_login);
        }else{
            // The toast waits for 11 characters, so a partly typed number is not flagged on every
            // keystroke.
            if(phone.length()==11&&!StringUtils.isMobile(phone)){
                ToastUtils.showToast(activity,"请输入正确的手机号码！");
            }
            employs_save.setEnabled(false);
            employs_save.setBackgroundResource(R.drawable.login_disable_bg);
        }
    }

    @OnClick({R.id.employs_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.employs_save:
                // An unchanged edit stops here; in add mode the null originals never equal the
                // text.
                if(employs_name.getText().toString().equals(employesName)&&
                        employs_phone.getText().toString().equals(employesPhone)){
                    ToastUtils.showToast(activity,"信息无更改，无需保存");
                    return;
                }
                EmployeeApi.addEmployes(employs_name.getText().toString(), employs_phone.getText().toString(),employesId);
                break;
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EmployesAddEvent event) {
        switch (event.getCode()) {
            case EventCode.SUCC:
                // A new employee returns before setResult and finish, which leaves the screen open
                // behind the tip dialog.
                if (event.isAdd()){
                    TipDialog tipDialog  = new TipDialog(activity,R.style.DialogOverlay);
                    tipDialog.addTitle("添加完成，可直接登录");
                    tipDialog.setContent("账号：员工手机号码\n密码：888888",true);
                    tipDialog.setCanceledOnTouchOutside(false);
                    tipDialog.setConfirmListener(new EmployeesAddResultListener(this));
                    tipDialog.showDialog();
                    return;
                }
                // An edit returns the caller's code and closes.
                setResult(resultCode);
                finish();
                break;
            case EventCode.FAIL:
                ToastUtils.showToast(activity, event.getMsg());
                break;
        }
    }

}
