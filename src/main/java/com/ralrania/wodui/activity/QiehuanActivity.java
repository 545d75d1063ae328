/*
 * Shows the selected wodui's chart items in a horizontal strip that the user can page through with
 * left and right buttons, and lets the user switch workshop or wodui through list dialogs.
 * initView reads the intent extras, then initRecycler builds the adapter, posts a
 * ScrollToTargetRunnable and adds a UserScrollListener, each given this activity. Those helpers
 * reach scrollPosition, targetPosition and the adapter only through the static accessors.
 * scrollToItem and dispatchTouchEvent share the scrollingToItem flag, and updateBottomButtons
 * turns scrollPosition into button visibility and the list background. EventBus handlers run on
 * the main thread and act only while this activity is the current one.
 */
package com.ralrania.wodui.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralrania.wodui.R;
import com.ralrania.wodui.adapter.MainRecyclerViewAdapter;
import com.ralrania.wodui.bean.ChejianBean;
import com.ralrania.wodui.bean.WoduiBean;
import com.ralrania.wodui.event.chejian.ChejianListsEvent;
import com.ralrania.wodui.event.wodui.MainBottomEvent;
import com.ralrania.wodui.event.wodui.WoduiListEvent;
import com.ralrania.wodui.event.base.EventCode;
import com.ralrania.wodui.extend.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.ChejianApi;
import unnamed.AppUtils;
import unnamed.ToastUtils;
import unnamed.UserDbHelper;
import unnamed.ViewHelper;
import org.greenrobot.eventbus.Subscribe;
import unnamed.ScrollToTargetRunnable;
import unnamed.UserScrollListener;
import unnamed.QiehuanChejianSelectListener;
import unnamed.QiehuanWoduiSelectListener;

public class QiehuanActivity extends BaseActivity {

    @BindView(R.id.qiehaun_name)
    TextView qiehaunName;
    @BindView(R.id.qiehuan_wodui)
    public TextView qiehuanWodui;
    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    @BindView(R.id.bottom_zuohua)
    ImageView bottomZuohua;
    @BindView(R.id.bottom_youhua)
    ImageView bottomYouhua;

    /**
     * Raw list of chart items backing the adapter; filled from the intent, set to an empty list by
     * initRecycler if absent, and replaced whole by each successful MainBottomEvent.
     */
    private List chartBeans;
    private MainRecyclerViewAdapter adapter;
    public WoduiBean selectedWodui;//当前选中的窝堆
    private double scrollPosition;//当前滑动位置
    /**
     * Written only by the third branch of scrollToItem and by setTargetPosition.
     */
    private int targetPosition;//目标位置，即即将滑到的位置
    private boolean scrollingToItem = false;//是否由scrollToItem触发的滑动，手指按下时重置

    // 供回调类访问私有成员
    public static void callScrollToItem(QiehuanActivity activity, RecyclerView recyclerView, int position) {
        activity.scrollToItem(recyclerView, position);
    }

    public static void callUpdateBottomButtons(QiehuanActivity activity) {
        activity.updateBottomButtons();
    }

    public static int getTargetPosition(QiehuanActivity activity) {
        return activity.targetPosition;
    }

    public static void setTargetPosition(QiehuanActivity activity, int targetPosition) {
        activity.targetPosition = targetPosition;
    }

    public static double getScrollPosition(QiehuanActivity activity) {
        return activity.scrollPosition;
    }

    public static void setScrollPosition(QiehuanActivity activity, double scrollPosition) {
        activity.scrollPosition = scrollPosition;
    }

    public static boolean isScrollingToItem(QiehuanActivity activity) {
        return activity.scrollingToItem;
    }

    public static MainRecyclerViewAdapter getAdapter(QiehuanActivity activity) {
        return activity.adapter;
    }

    public static List getChartBeans(QiehuanActivity activity) {
        return activity.chartBeans;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_qiehuan;
    }

    @Override
    public void initView() {
        // The intent must carry "woduiBean"; if it is missing, selectedWodui is null and the next
        // lines throw.
        selectedWodui = (WoduiBean) this.getIntent().getSerializableExtra("woduiBean");
        qiehaunName.setText(UserDbHelper.getInstance(activity).getUser().getHouseName());
        // Each part longer than 3 characters is cut to its first 3 plus "...", so a workshop
        // "ABCDE" and wodui "XY" give "ABC...-XY".
        String houseAndWodui = (selectedWodui.getWorkshopName().length() > 3 ? selectedWodui.getWorkshopName().substring(0, 3) + "..." : selectedWodui.getWorkshopName())
                + '-' + (selectedWodui.getName().length() > 3 ? selectedWodui.getName().substring(0, 3) + "..." : selectedWodui.getName());
        qiehuanWodui.setText(houseAndWodui);
        chartBeans = (List) this.getIntent().getSerializableExtra("chartBeans");
        this.initRecycler();
    }

    @Override
    public Object[] getToolBarConfig() {
        return new Object[0];
    }

    /**
     * Must run after selectedWodui and chartBeans are set, because the adapter is given both here.
     */
    private void initRecycler(){
        if (chartBeans == null)
            chartBeans = new ArrayList();

        LinearLayoutManager layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);

        adapter = new MainRecyclerViewAdapter(activity, R.layout.fragment_main_recyclerview);
        adapter.setWodui(selectedWodui);
        adapter.addItems(chartBeans);
        recyclerView.setAdapter(adapter);
        //recyclerview滑动到指定item
        recyclerView.post(new ScrollToTargetRunnable(this));
        //recyclerview滑动监听
        recyclerView.addOnScrollListener(new UserScrollListener(this));
        // With more than 3 items the strip can scroll, so the right button and the left-right
        // shadow show at the start; the left button stays as laid out until updateBottomButtons
        // runs.
        if (chartBeans.size() > 3) {
            setRecyclerBackground(R.drawable.grey_shadow_left_right);
            bottomYouhua.setVisibility(View.VISIBLE);
        } else {
            setRecyclerBackground(R.drawable.layout_line);
            bottomYouhua.setVisibility(View.GONE);
        }
    }

    //手指按下时重置滑动标记
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Only ACTION_DOWN clears the flag, so a scroll started by scrollToItem keeps it set until
        // the user next touches the screen; the event is always passed on.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            scrollingToItem = false;
        }
        return super.dispatchTouchEvent(event);
    }

    //RecyclerView滑动到指定条目
    private void scrollToItem(RecyclerView recyclerView, int position) {

        scrollingToItem = true;
        //先获取当前recyclerview第一个和最后一个可见的position
        int firstItem = recyclerView.getChildLayoutPosition(recyclerView.getChildAt(0));
        int lastItem = recyclerView.getChildLayoutPosition(recyclerView.getChildAt(recyclerView.getChildCount() - 1));
        if (position < firstItem) {
            //第一种可能：跳转位置在第一个可见项之前,使用smoothScrollToPosition
            recyclerView.smoothScrollToPosition(position);
        } else if (position <= lastItem) {
            //第二种可能：跳转位置在可见范围之内
            int movePosition = position - firstItem;
            if (movePosition >= 0 && movePosition < recyclerView.getChildCount()) {
                recyclerView.smoothScrollBy(recyclerView.getChildAt(movePosition).getLeft(), 0);
            }
        } else {
            //第三种可能：跳转位置在最后可见项之后,则先调用smoothScrollToPosition将要跳转的项滚动到可见位置，并记录目标位置
            recyclerView.smoothScrollToPosition(position + 1);
            targetPosition = position;
        }
    }

    /**
     * Does nothing with 3 items or fewer. The background calls run in order and the last one wins.
     * Example with 6 items: scrollPosition 0.5 shows only the right button with
     * grey_shadow_left_right; 5 shows only the left button with grey_shadow; 2.5 shows both and
     * ends on grey_shadow_right.
     */
    private void updateBottomButtons() {
        if (chartBeans != null && chartBeans.size() > 3) {
            if (scrollPosition > 1)//左按钮  第二个item及其以后显示
            {
                bottomZuohua.setVisibility(View.VISIBLE);
                setRecyclerBackground(R.drawable.grey_shadow);
            } else bottomZuohua.setVisibility(View.GONE);

            if (scrollPosition < chartBeans.size() - 2)//右按钮 倒数第二个item前都显示
            {
                bottomYouhua.setVisibility(View.VISIBLE);
                setRecyclerBackground(R.drawable.grey_shadow_left_right);
            } else bottomYouhua.setVisibility(View.GONE);
            if (scrollPosition < chartBeans.size() - 2 && scrollPosition > 1) {
                setRecyclerBackground(R.drawable.grey_shadow_right);
            }
        }
    }

    private void setRecyclerBackground(int resid) {
        recyclerView.setBackgroundResource(resid);
    }

    @OnClick({R.id.back, R.id.chejian_button, R.id.bottom_zuohua, R.id.bottom_youhua})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.chejian_button:
                // Only starts the request; the workshop dialog opens when a ChejianListsEvent
                // reaches the handler below.
                ChejianApi.getChejianLists();
                break;
            case R.id.bottom_zuohua: {
                //向左移动三项，不小于0
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // Example: first visible item 2 gives -1, which is clamped to 0.
                int pinLeft = layoutManager.findFirstVisibleItemPosition() - 3 < 0 ?
                        0 : layoutManager.findFirstVisibleItemPosition() - 3;
                scrollToItem(recyclerView, pinLeft);
                break;
            }
            case R.id.bottom_youhua: {
                //向右移动三项，不超过最后一项
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // Example: first visible item 5 with 7 items gives 8, which is clamped to the last
                // index, 6.
                int pinRight = layoutManager.findFirstVisibleItemPosition() + 3 > chartBeans.size() - 1 ?
                        chartBeans.size() - 1 : layoutManager.findFirstVisibleItemPosition() + 3;
                scrollToItem(recyclerView, pinRight);
                break;
            }
            default:
                break;
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ChejianListsEvent event) {
        // The if has no braces and governs the whole switch, so events arriving while another
        // activity is in front are ignored.
        if (AppUtils.getActivityUtils().currentActivity() instanceof QiehuanActivity)
        switch (event.getCode()) {
            case EventCode.SUCC:
                final List<ChejianBean> chejianLists = event.getData();
                // An empty workshop list opens no dialog and shows no message.
                if (chejianLists.size() > 0) {
                    List<String> chejianNameList = new ArrayList<>();
                    for (ChejianBean bean : event.getData()) {
                        chejianNameList.add(bean.getName());
                    }
                    ViewHelper.showListDialog(activity, null, "选择车间", chejianNameList, new QiehuanChejianSelectListener(this, chejianLists));
                }
                break;
            case EventCode.FAIL:
                ToastUtils.showToast(activity, event.getMsg());
                break;
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(WoduiListEvent event) {
        if (AppUtils.getActivityUtils().currentActivity() instanceof QiehuanActivity)
        switch (event.getCode()) {
            case EventCode.SUCC:
                final List<WoduiBean> woduiLists = event.getData();
                // No wodui in the list clears selectedWodui, tells the user none has started yet
                // and returns before any dialog.
                if (event.getData().size() == 0) {
                    selectedWodui = null;
                    ToastUtils.showToast(activity, "还没有已开始渥堆");
                    return;
                }
                List<String> woduiNameList = new ArrayList<>();
                for (WoduiBean bean : event.getData()) {
                    woduiNameList.add(bean.getName());
                }
                ViewHelper.showListDialog(activity, null, "选择渥堆", woduiNameList, new QiehuanWoduiSelectListener(this, woduiLists));
                break;
            case EventCode.FAIL:
                ToastUtils.showToast(activity, event.getMsg());
                break;
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MainBottomEvent event) {
        if (AppUtils.getActivityUtils().currentActivity() instanceof QiehuanActivity)
        switch (event.getCode()) {
            case EventCode.SUCC:
                // The adapter is cleared and refilled with the new list, and the background goes
                // back to the plain line until the next scroll update.
                chartBeans = event.getData();
                adapter.clearAll();
                setRecyclerBackground(R.drawable.layout_line);
                adapter.addItems(chartBeans);
                adapter.setWodui(selectedWodui);
                // With more than 3 items only the right button is shown here, and the adapter is
                // given position 1.0; the left button keeps whatever visibility it had.
                if (chartBeans.size() > 3) {
                    bottomYouhua.setVisibility(View.VISIBLE);
                    adapter.setPositon(1.0);
                } else {
                    bottomZuohua.setVisibility(View.GONE);
                    bottomYouhua.setVisibility(View.GONE);
                }
                break;
            case EventCode.FAIL:
                ToastUtils.showToast(activity, event.getMsg());
                break;
            default:
                break;
        }
    }
}
