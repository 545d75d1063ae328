/*
 * Shows a result screen set up entirely by intent extras: an image, a message, the button text,
 * and the activity class to open next. A five-second countdown runs in timeCount with a
 * SuccessFinishListener that holds the activity, and the button calls navigateNext. When the next
 * class is LoginActivity, navigateNext logs out through UserApi and ConfigManager instead of
 * starting it directly.
 */
package com.ralrania.wodui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralrania.wodui.R;
import com.ralrania.wodui.extend.BaseActivity;

import unnamed.SuccessFinishListener;
import unnamed.UserApi;
import unnamed.CountDownTextTimer;
import unnamed.ConfigManager;

public class SuccessActivity extends BaseActivity {

    @BindView(R.id.im_success)
    ImageView imSuccess;
    @BindView(R.id.time_count)
    TextView timeCount;
    @BindView(R.id.tv_success)
    TextView tvSuccess;
    @BindView(R.id.commit)
    Button commit;

    CountDownTextTimer timer;
    Class nextActivity;

    @Override
    public int getLayoutId() {
        return R.layout.activity_success;
    }

    @Override
    public void initView() {
        // If successImg is missing, the default resource id 0 is passed.
        imSuccess.setImageResource(getIntent().getIntExtra("successImg", 0));
        tvSuccess.setText(getIntent().getStringExtra("successMsg"));
        commit.setText(getIntent().getStringExtra("successCommit"));
        // successNext carries a Class object, which is Serializable. A missing extra leaves this
        // null, and navigateNext then does nothing.
        nextActivity = (Class) getIntent().getSerializableExtra("successNext");
        //5s倒计时
        timer = new CountDownTextTimer(activity, timeCount, 5000, 1000);
        // The finish listener receives the activity. onDestroy cancels the timer, so it cannot
        // fire after the screen is gone.
        timer.setFinishListen(new SuccessFinishListener(this));
        timer.start();
    }

    @Override
    public Object[] getToolBarConfig() {
        return new Object[0];
    }

    private void navigateNext() {
        if (nextActivity != null) {

            // This compares Class objects by identity, so only LoginActivity itself takes this
            // branch and a subclass does not.
            if (nextActivity == LoginActivity.class) {
                // The logout request goes out before ConfigManager.outAction runs with the
                // activity and a null second argument.
                UserApi.loginOut();
                //跳登录界面
                ConfigManager configManager = ConfigManager.getInstance();
                configManager.outAction(activity, null);
            } else {
                // Any other target is started on top, and this screen is not finished here.
                Intent intent2 = new Intent(activity, nextActivity);
                startActivity(intent2);
            }
        }
    }

    @OnClick(R.id.commit)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.commit:
                navigateNext();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops the five-second timer from finishing after destruction.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * Static entry point for the listener classes to reach the private navigateNext.
     */
    public static void navigateNext(SuccessActivity activity) {
        activity.navigateNext();
    }
}
