/*
 * Hosts two tabs, a home fragment and a person fragment, and reacts to bus events for the alarm
 * config, welcome guide and app config. A tab click goes through showTabFragment, which creates
 * each fragment lazily, caches it in fragmentMap and swaps it in by hiding the current one. It
 * then goes through selectTab, which marks the matching icon and label; currentIndex and
 * currentFragment carry the visible tab between calls. Alarm thresholds go to shared preferences,
 * guide images are refetched when their stored set is out of date, and a config event may start an
 * APK download.
 */
package com.ralrania.wodui.activity;

import android.Manifest;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralrania.wodui.R;
import com.ralrania.wodui.bean.AlarmConfig;
import com.ralrania.wodui.bean.ConfigBean;
import com.ralrania.wodui.bean.GuideBean;
import com.ralrania.wodui.bean.GuideBeans;
import com.ralrania.wodui.event.common.AlarmConfigEvent;
import com.ralrania.wodui.event.common.ConfigEvent;
import com.ralrania.wodui.event.common.WelcomeGuideEvent;
import com.ralrania.wodui.event.base.EventCode;
import com.ralrania.wodui.extend.BaseActivity;
import com.ralrania.wodui.fragments.MainFragment;
import com.ralrania.wodui.fragments.PersonFragment;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.MainGuideImageListener;
import unnamed.MainGuideTask;
import unnamed.OnTouchCallback;
import unnamed.HouseApi;
import unnamed.GuideDatabase;
import unnamed.SpUtils;
import unnamed.AppUpdateManager;
import unnamed.ConfigManager;
import com.nostra13.universalimageloader.core.ImageLoader;
import org.greenrobot.eventbus.Subscribe;

public class MainActivity extends BaseActivity {
    @BindView(R.id.main_img)
    ImageView mainImg;
    @BindView(R.id.main_tv)
    TextView mainTv;
    @BindView(R.id.person_img)
    ImageView personImg;
    @BindView(R.id.person_tv)
    TextView personTv;

    /**
     * Keyed "tab_home" and "tab_person"; created on the first showTabFragment call and holding at
     * most those two entries.
     */
    private HashMap<String, Fragment> fragmentMap;

    /**
     * A value of -1 means no tab is shown yet, so the first showTabFragment(0) passes the
     * same-index check.
     */
    int currentIndex = -1;
    private Fragment currentFragment = null;

    /**
     * Every callback is notified in dispatchTouchEvent in registration order; a callback added
     * twice is called twice, and remove drops one occurrence.
     */
    private ArrayList<OnTouchCallback> touchListeners = new ArrayList<>(10);

    @Override
    public Object[] getToolBarConfig() {
        return new Object[0];
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initView() {
        initMain();
        startGuideTask();
        HouseApi.getAlarmConfig();
    }

    public void initMain() {
        showTabFragment(0);
        selectTab(0);
    }

    public void showTabFragment(int index) {
        // Re-selecting the visible tab returns here, so no transaction is made and no visibility
        // hints change.
        if (currentIndex == index) {
            return;
        }

        Fragment fragment = null;
        if (fragmentMap == null) {
            fragmentMap = new HashMap<>();
        }
        // Only indices 0 and 1 map to a fragment; each is built once and reused from the map
        // afterwards.
        switch (index) {
            case 0:
                fragment = fragmentMap.get("tab_home");
                if (fragment == null) {
                    fragment = new MainFragment();
                    fragmentMap.put("tab_home", fragment);
                }
                break;
            case 1:
                fragment = fragmentMap.get("tab_person");
                if (fragment == null) {
                    fragment = new PersonFragment();
                    fragmentMap.put("tab_person", fragment);
                }
                break;
        }

        currentIndex = index;
        switchFragment(fragment);
        setFragmentVisible(fragment);
    }

    public void selectTab(int index) {
        switch (index) {
            case 0:
                personImg.setSelected(false);
                personTv.setSelected(false);
                mainImg.setSelected(true);
                mainTv.setSelected(true);
                break;
            case 1:
                personImg.setSelected(true);
                personTv.setSelected(true);
                mainImg.setSelected(false);
                mainTv.setSelected(false);
                break;
        }
    }

    /**
     * 切换 fragment
     */
    public void switchFragment(Fragment fragment) {
        if (fragment == null) {
            return;
        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // A fragment not yet added goes into R.id.content while the previous one is hidden; an
        // added one is only shown again, so hidden tabs keep their views and state.
        if (!fragment.isAdded()) {
            if (currentFragment != null) {
                transaction.hide(currentFragment).add(R.id.content, fragment);
            } else {
                transaction.add(R.id.content, fragment);
            }
        } else {
            transaction.hide(currentFragment).show(fragment);
        }

        currentFragment = fragment;
        // commitAllowingStateLoss lets the switch go through even after the activity's state has
        // been saved, and that state may then be lost on recreation.
        transaction.commitAllowingStateLoss();
    }

    /**
     * 设置fragment可见
     */
    private void setFragmentVisible(Fragment fragment) {
        // hide and show do not set this hint, so it is set by hand: true for the shown tab and
        // false for every other cached fragment.
        fragment.setUserVisibleHint(true);
        if (fragmentMap.size() > 1) {
            for (Fragment value : fragmentMap.values()) {
                if (value != fragment) {
                    value.setUserVisibleHint(false);
                }
            }
        }
    }

    @OnClick({R.id.home_tab, R.id.person_tab})
    public void onClick(View v) {
        int index = 0;
        switch (v.getId()) {
            case R.id.home_tab:
                index = 0;
                FragmentManager sfm = getSupportFragmentManager();
                // popBackStackImmediate pops synchronously, so the count drops on each pass until
                // one entry is left.
                while (sfm.getBackStackEntryCount() > 1) {
                    sfm.popBackStackImmediate();
                }
                break;
            case R.id.person_tab:
                index = 1;
                break;
        }
        showTabFragment(index);
        selectTab(index);
    }

    private void startGuideTask() {
        new MainGuideTask(this, activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * ThreadMode.ASYNC delivers on a background thread, apart from both the posting and the main
     * thread, so this handler only writes preferences.
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void onEventMainThread(AlarmConfigEvent event) {
        // Only a successful event with non-null data writes the four values; otherwise the stored
        // ones stay as they were.
        if (event.getCode() == EventCode.SUCC) {
            AlarmConfig data = event.getData();
            if (data != null) {
                SpUtils.setData("temperatureMin", data.getTemperatureLower());
                SpUtils.setData("temperatureMax", data.getTemperatureUpper());
                SpUtils.setData("humidityMin", data.getHumidityUpper());
                SpUtils.setData("humidityMax", data.getHumidityLower());
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void onEventMainThread(WelcomeGuideEvent event) {
        switch (event.getCode()) {
            case EventCode.SUCC:
                GuideBeans data = event.getData();
                // 升级引导页或者数据库中的引导页数量和最新的引导页数量不一致
                if (data.getAppVersionCode() > SpUtils.getIntData("guideCode") ||
                        GuideDatabase.getInstance(this).querySize() != data.getImags().size()) {
                    // The table is emptied and guideCode advanced before the loads start; each
                    // listener gets the whole response plus its own bean.
                    GuideDatabase.getInstance(this).deleteAllTable();
                    SpUtils.setData("guideCode", data.getAppVersionCode());
                    for (GuideBean bean : data.getImags()) {
                        ImageLoader.getInstance().loadImage(bean.getImageUrl(), new MainGuideImageListener(this, data, bean));
                    }
                }
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onConfigEvent(ConfigEvent event) {
        if (event.getCode() == EventCode.SUCC) {
            ConfigBean configBean = event.getData();
            ConfigManager.getInstance().setConfig(configBean);
            // The config is stored for every successful event, but the download starts only above
            // 105: a version code of 106 starts it and 105 does not.
            if (105 < configBean.getVersionCode()) {
                AppUpdateManager.getInstance().downloadApk(this, true);
            }
        }
    }

    @Override
    public void onDestroy() {
        AppUpdateManager.getInstance().closeDialog();
        super.onDestroy();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Each callback sees the event before normal dispatch but cannot consume it; the result is
        // always the superclass's.
        for (OnTouchCallback listener : touchListeners) {
            listener.onTouch(ev);
        }
        return super.dispatchTouchEvent(ev);
    }

    public void registerMyOnTouchListener(OnTouchCallback listener) {
        touchListeners.add(listener);
    }

    public void unregisterMyOnTouchListener(OnTouchCallback myOnTouchListener) {
        touchListeners.remove(myOnTouchListener);
    }

}
