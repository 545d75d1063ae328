/*
 * Shows a full-screen guide pager, counts down while it is visible, and then opens either the main
 * screen or the login screen. initView builds the pages from fixed image resources followed by
 * guide images read from GuideDatabase. It then sets remainTime to pages times pageDuration,
 * starts a one-second Timer and creates the permission presenter. Callback classes reach private
 * state through the static accessors. A later bindPresenter call made through callBindPresenter
 * navigates only when jumpWhenReady is true.
 */
package com.ralrania.wodui.activity;

import android.content.Intent;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralrania.wodui.R;
import com.ralrania.wodui.adapter.ViewPagerAdapter;
import com.ralrania.wodui.bean.GuideBean;
import com.ralrania.wodui.extend.BaseActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import unnamed.LoginFreeScreen;
import unnamed.GuideDatabase;
import unnamed.PermissionRequest;
import unnamed.PresenterConfig;
import unnamed.UserDbHelper;
import unnamed.WelcomeCountdownHandler;
import unnamed.WelcomeCountdownTask;
import unnamed.WelcomePermissionRequest;

public class WelcomeActivity extends BaseActivity implements LoginFreeScreen, ViewPager.OnPageChangeListener {
    @BindView(R.id.tv_jump)
    public TextView tv_jump;
    @BindView(R.id.viewPager)
    public ViewPager viewPager;
    @BindView(R.id.dot_layout)
    LinearLayout dotLayout;
    /**
     * Fixed pages shown ahead of any guide images from the database; the array length feeds the
     * remainTime total.
     */
    int[] guideImageIds = new int[]{2131492867};
    public int currentPage = 0;
    private ArrayList<View> pageViews;
    private ImageView[] dots;
    private LinearLayout.LayoutParams dotParams;
    private ViewPagerAdapter pagerAdapter;
    private Timer timer;
    private TimerTask timerTask;
    /**
     * Seconds left in the countdown, recomputed from the page count whenever the pages are built
     * or a page is selected.
     */
    private long remainTime;
    /**
     * Seconds allotted to each page; remainTime is this value times the number of pages still to
     * show.
     */
    private int pageDuration = 3;
    public Handler handler = new WelcomeCountdownHandler(this);
    public boolean jumpWhenReady;
    PermissionRequest presenter;

    // 供回调类访问私有成员
    public static long getRemainTime(WelcomeActivity activity) {
        return activity.remainTime;
    }

    // 返回递减前的剩余时间
    public static long decrementRemainTime(WelcomeActivity activity) {
        return activity.remainTime--;
    }

    public static int getPageDuration(WelcomeActivity activity) {
        return activity.pageDuration;
    }

    public static void callCancelTimer(WelcomeActivity activity) {
        activity.cancelTimer();
    }

    public static void callBindPresenter(WelcomeActivity activity) {
        activity.bindPresenter();
    }

    public static Timer getTimer(WelcomeActivity activity) {
        return activity.timer;
    }

    public static void callNavigateToNext(WelcomeActivity activity) {
        activity.navigateToNext();
    }

    @Override
    public int getLayoutId() {
        return 2131427382;
    }

    @Override
    public void initView() {
        getWindow().setBackgroundDrawable(null);
        // The skip button starts hidden.
        tv_jump.setVisibility(View.GONE);
        initGuideImages();
        viewPager.addOnPageChangeListener(this);
        pagerAdapter = new ViewPagerAdapter(pageViews);
        viewPager.setAdapter(pagerAdapter);

        // This is the first call, so it only creates the presenter and never navigates.
        bindPresenter();
    }

    private void startTimer() {
        // A cancelled java.util.Timer cannot schedule again and a TimerTask can be scheduled only
        // once, so both are discarded here and rebuilt on every start; the null checks below are
        // therefore always true.
        cancelTimer();
        if (timer == null) {
            timer = new Timer();
        }
        if (timerTask == null) {
            timerTask = new WelcomeCountdownTask(this);
        }
        // The task runs on the Timer's background thread, first with no delay and then every 1000
        // ms.
        timer.schedule(timerTask, 0, 1000);
    }

    /**
     * May be called repeatedly; nulling both fields lets the next startTimer build new objects.
     */
    private void cancelTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }

        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
    }

    private void initGuideImages() {
        ViewPager.LayoutParams mParams = new ViewPager.LayoutParams();
        pageViews = new ArrayList<>();
        ImageView img;
        // 系统自带的导航页
        for (int i = 0; i < guideImageIds.length; i++) {
            img = new ImageView(this);
            img.setLayoutParams(mParams);
            img.setImageResource(guideImageIds[i]);
            img.setScaleType(ImageView.ScaleType.FIT_XY);
            pageViews.add(img);
        }

        // 数据库中保存的引导页
        List<GuideBean> guideList = GuideDatabase.getInstance(activity).queryData();
        if (guideList.size() > 0) {
            for (GuideBean bean : guideList) {
                img = new ImageView(this);
                img.setLayoutParams(mParams);
                img.setImageBitmap(bean.getImag());
                img.setScaleType(ImageView.ScaleType.FIT_XY);
                pageViews.add(img);
            }
        }

        // Example: one fixed image plus two saved guides gives 3 pages, so remainTime starts at 3
        // * 3 = 9.
        remainTime = pageViews.size() * pageDuration;

        hideDots();

        // Started only after remainTime is set, so the first tick sees the full total.
        startTimer();
    }

    private void hideDots() {
        dotLayout.setVisibility(View.GONE);
    }

    @Override
    public Object[] getToolBarConfig() {
        return new Object[0];
    }

    @OnClick(R.id.tv_jump)
    public void onClick(View v) {
        if (v.getId() == R.id.tv_jump) {
            // Stops the countdown before leaving, so no further tick runs after the user skips.
            cancelTimer();
            navigateToNext();
        }
    }

    private void navigateToNext() {
        // A stored user goes to MainActivity and anyone else goes to LoginActivity; finish() on
        // both paths removes this screen from the back stack.
        if (UserDbHelper.getInstance(activity).getUser() != null) {
            Intent intent = new Intent(activity, MainActivity.class);
            intent.putExtra("fromLogin", true);
            startActivity(intent);
            finish();
        } else {
            Intent intent = new Intent(WelcomeActivity.this, LoginActivity.class);
            intent.putExtra("openApp", true);
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        cancelTimer();
        // Drops every pending message and callback on the handler, so none is delivered to the
        // destroyed activity.
        handler.removeCallbacksAndMessages(null);
        getWindow().setBackgroundDrawable(null);
    }

    //viewpager
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        currentPage = position;
        Log.e("---", currentPage + ":onPageSelected");
        // Restarts the countdown from the selected page: with 3 pages and position 1, remainTime
        // becomes 3 * (3 - 1) = 6.
        remainTime = pageDuration * (pageViews.size() - position);

        // The dot loop runs only for multi-page guides when a dots array exists; the selected dot
        // also gets dotParams.
        if (pageViews.size() > 1 && null != dots) {
            for (int i = 0; i < dots.length; i++) {
                if (position == i) {
                    dots[i].setSelected(true);
                    dots[i].setLayoutParams(dotParams);
                    dots[i].setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                } else {
                    dots[i].setSelected(false);
                }
            }
        }

        // Restarting replaces the running timer, so ticks from the previous page do not continue.
        startTimer();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    private void bindPresenter() {
        // The presenter is built only once. Later calls take the else branch and navigate only
        // when jumpWhenReady is true; otherwise they do nothing.
        if (presenter == null) {
            presenter = new WelcomePermissionRequest(this, this, PresenterConfig.PERMISSIONS);
        } else if (jumpWhenReady) {
            navigateToNext();
        }
    }

}
