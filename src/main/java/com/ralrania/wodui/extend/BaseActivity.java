/*
 * Base activity that subclasses complete with a layout id, a toolbar config array and initView.
 * onCreate keeps a fixed order: theme, status bar style, content view, fitsSystemWindows, view
 * binding, EventBus and push receiver registration, an optional login check, then initView and
 * initToolBar. onDestroy undoes both registrations. A touch-down within 500 ms of the last
 * accepted one is dropped. When the task has a single running activity, back needs a second press
 * within 2 seconds to exit.
 */
package com.ralrania.wodui.extend;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import anet.channel.util.Utils;

import butterknife.ButterKnife;

import com.ralrania.wodui.R;
import com.ralrania.wodui.event.common.ToLoginEvent;
import com.ralrania.wodui.tools.PushMessageBroadCastReceiver;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;

import org.greenrobot.eventbus.ThreadMode;

import java.util.List;

import unnamed.BaseActivityBackClick;
import unnamed.ActivityRightClick;
import unnamed.ActivityRightTextClick;
import unnamed.LoginFreeScreen;
import unnamed.OnClickCallback;
import unnamed.AppUtils;
import unnamed.StatusBarUtils;
import unnamed.ToastUtils;
import unnamed.ConfigManager;
import unnamed.UserDbHelper;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Activity基础类
 */
public abstract class BaseActivity extends AppCompatActivity {
    public Activity activity;
    public String localClassName;
    public OnClickCallback rightClickListener;
    /**
     * Filled by registerPushBoradcastReceiver and unregistered in onDestroy when non-null.
     */
    PushMessageBroadCastReceiver pushReceiver;//推送消息广播监听器
    /**
     * Read and written by the touch filter.
     */
    private long lastClickTime = 0;
    /**
     * Read and written by the back-key exit timing.
     */
    private long lastBackTime = 0;

    /**
     * 获取ToolBar配置
     */
    protected abstract Object[] getToolBarConfig();


    protected abstract int getLayoutId();

    /**
     * 初始化View
     */
    protected abstract void initView();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The theme is set before super.onCreate and setContentView so the window and the inflated
        // layout both use it.
        setTheme(2131689478);
        super.onCreate(savedInstanceState);
        activity = this;
        localClassName = getLocalClassName();

        setStatusBar();


        setContentView(getLayoutId());
        // The content frame has its child only once the layout is set.
        fitContentToSystemWindows(savedInstanceState);
        // Binding must follow setContentView so annotated views are found, and precede initView,
        // which may use them.
        ButterKnife.bind(this);


        // Registration is what lets toLogin receive ToLoginEvent. It is removed in onDestroy,
        // including for activities that finish early below.
        EventBus.getDefault().register(this);


        Log.d(getLocalClassName(), "onCreate");

        //友盟激活统计
        PushAgent.getInstance(Utils.context).onAppStart();

        registerPushBoradcastReceiver();


        // Launched with FORM_OTHER and no stored user: hand off to outAction and finish before
        // initView runs. LoginFreeScreen activities skip this check.
        if (getIntent().getBooleanExtra("FORM_OTHER", false) && !(this instanceof LoginFreeScreen)) {
            if (UserDbHelper.getInstance(this).getUser() == null) {
                ConfigManager.getInstance().outAction(this, null);
                finish();
                return;
            }
        }

        initView();
        initToolBar();


    }


    /**
     * The com.push.message action matches the broadcast that MyApplication.sendPushBroadcast
     * sends, so forwarded push messages reach the shared receiver while this activity is alive.
     */
    public void registerPushBoradcastReceiver() {
        pushReceiver = PushMessageBroadCastReceiver.getInstance();
        IntentFilter mIntentFilter = new IntentFilter();
        //友盟自定义点击行为的广播过滤器
        mIntentFilter.addAction("NotificationClickReceiver");
        mIntentFilter.addAction("com.push.message");
        registerReceiver(pushReceiver, mIntentFilter);
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only the start of a gesture is checked; every other action always passes to super.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (isDoubleClick()) {
                return true;
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Example: a down at 1000 ms is accepted and stored. One at 1300 ms (interval 300) is dropped
     * and the baseline stays at 1000. One at 1600 ms (interval 600) is accepted. The first touch
     * always passes because lastClickTime starts at 0.
     */
    private boolean isDoubleClick() {
        final int MIN_CLICK_DELAY_TIME = 500;
        long currentTime = System.currentTimeMillis();
        long interval = currentTime - lastClickTime;
        // A negative interval, from the clock moving backwards, counts as a new accepted touch and
        // resets the baseline.
        if (interval >= 0 && interval <= MIN_CLICK_DELAY_TIME) {
            return true;
        } else {
            lastClickTime = currentTime;
        }
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        AppUtils.getActivityUtils().pushActivity(this);
        MobclickAgent.onResume(this);//友盟
        Log.d(getLocalClassName(), "onResume");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        AppUtils.getActivityUtils().popActivity(this);
        Log.d(getLocalClassName(), "onStop");
    }

    @Override
    public void onDestroy() {
        if (pushReceiver != null) {
            unregisterReceiver(pushReceiver);
        }
        EventBus.getDefault().unregister(this);
        super.onDestroy();
        Log.d(getLocalClassName(), "onDestroy");
    }

    /**
     * Every BaseActivity still registered receives the event on the main thread, so each one calls
     * outAction with the message and finishes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void toLogin(ToLoginEvent event) {
        ConfigManager.getInstance().outAction(this, event.getMsg());
        finish();
    }

    /**
     * 非透明状态栏时,给布局的首个控件设置fitsSystemWindows
     *
     * @param savedInstanceState
     */
    protected void fitContentToSystemWindows(Bundle savedInstanceState) {
        // Below Android M nothing changes. With the default isTransparentStatusBar of true the
        // flag is never set. Only subclasses returning false get it, on the first child of
        // android.R.id.content, which is the root of the layout set by setContentView.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ViewGroup contentView = (ViewGroup) (findViewById(android.R.id.content));
            View rootView = contentView.getChildAt(0);

            if (rootView != null && !isTransparentStatusBar()) {
                rootView.setFitsSystemWindows(true);
            }
        }
    }

    /**
     * 是否透明状态栏
     */
    protected boolean isTransparentStatusBar() {
        return true;
    }

    /**
     * 状态栏颜色(非透明状态栏时使用)
     */
    protected int getStatusBarColor() {
        return 2131034166;
    }

    /**
     * 是否设置状态栏文字颜色为黑色
     */
    protected boolean isLightStatusBar() {
        return true;
    }

    /**
     * 设置状态栏样式
     */
    public void setStatusBar() {
        // Below Android M the window is left as the theme styled it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            if (isTransparentStatusBar()) {
                StatusBarUtils.transparencyBar(this);

                if (isLightStatusBar()) {
                    StatusBarUtils.setLightStatusBar(this, true);//状态栏文字图标显示为黑色
                }

            } else {
                // 设置状态栏颜色
                StatusBarUtils.setStatusBarColor(this, getStatusBarColor());

                if (isLightStatusBar()) {
                    StatusBarUtils.setLightStatusBar(this, true);//状态栏文字图标显示为黑色
                }
            }
        }
    }

    /**
     * 初始化ToolBar
     */
    public void initToolBar() {
        // Config layout: [0] is a Boolean for back-button visibility and [1] is the title, read
        // via toString. An optional [2] is an Integer drawable id for a right icon or a String for
        // right text; other types show nothing. An empty array skips the toolbar. A non-empty one
        // needs at least two elements and a non-null [0].
        Object[] config = getToolBarConfig();
        if (config.length > 0) {
            TextView title = (TextView) findViewById(R.id.title);
            ImageView vBack = (ImageView) findViewById(R.id.iv_back);
            ImageView vRight = (ImageView) findViewById(R.id.iv_right);
            TextView tvRight = (TextView) findViewById(R.id.tv_right);
            vBack.setVisibility((Boolean) config[0] ? View.VISIBLE : View.GONE);
            vBack.setOnClickListener(new BaseActivityBackClick(this));
            title.setText(config[1].toString());
            if (config.length > 2) {
                Object obj = config[2];

                if (obj instanceof Integer) {
                    //设置图标
                    vRight.setVisibility(View.VISIBLE);
                    vRight.setImageResource((Integer) obj);
                    vRight.setOnClickListener(new ActivityRightClick(this));
                } else if (obj instanceof String) {
                    tvRight.setVisibility(View.VISIBLE);
                    tvRight.setText((String) obj);
                    tvRight.setOnClickListener(new ActivityRightTextClick(this));
                }
            }
            // Both hooks run whenever the config is non-empty, and they receive the views even if
            // those stayed hidden.
            setRightImg(vRight);
            setRightStype(tvRight);
        }
    }

    public void setRightClickListen(OnClickCallback listener) {
        rightClickListener = listener;
    }

    public void setRightImg(ImageView rightBtn) {

    }

    public void setRightStype(TextView tv) {

    }

    public TextView getTitleView() {
        return (TextView) findViewById(R.id.title);
    }

    /**
     * Overloads Activity.setTitle for String arguments and writes to the toolbar title view, not
     * the window title, so the layout must contain R.id.title.
     */
    public void setTitle(String title) {
        ((TextView) findViewById(R.id.title)).setText(title);
    }


    public void onBack(boolean isFinish) {
        if (isFinish) {
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // getRunningTasks(1) yields the top task, and numRunning is the count of its running
        // activities. It is read for every key, not just back.
        ActivityManager am = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> rti = am.getRunningTasks(1);
        int taskSize = rti.get(0).numRunning;

        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            if (taskSize <= 1) {
                long currentTime = System.currentTimeMillis();
                long interval = currentTime - lastBackTime;
                // Example: lastBackTime 0 makes the first press's interval exceed 2000, so it
                // toasts, stores the time and consumes the key. A second press 1500 ms later
                // finishes the activity and then also reaches super.
                if (interval > 2000) {
                    ToastUtils.showToast(activity, "再按一次退出程序");
                    lastBackTime = currentTime;
                    return true;
                }
                finish();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        Configuration configuration = resources.getConfiguration();
        // Runs on every call, so each lookup through this activity's getResources sees fontScale
        // 1.
        configuration.fontScale = 1;
        //防止系统设置字体影响app
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return resources;
    }
}
