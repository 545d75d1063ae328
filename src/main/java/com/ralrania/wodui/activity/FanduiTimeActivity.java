/*
 * Shows the timeline of one wodui record in a RecyclerView and lets the user switch to another
 * record from the title bar. initView reads woduiId from the intent and, when it is non-zero, asks
 * WoduiApi for the record; the answer arrives as a WoduiFanduiListEvent on the main thread and
 * rebuilds timeList. Tapping the title first fetches the chejian list and caches it in
 * chejianList. A chosen chejian then drives paged WoduiApi requests whose WoduiPageEvent results
 * fill a ListLoadDialog. The static helpers let the dialog listeners read and change the
 * activity's pageNo, woduiId, chejian and lists.
 */
package com.ralrania.wodui.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralrania.wodui.R;
import com.ralrania.wodui.adapter.FanduiTimeAdapter;
import com.ralrania.wodui.bean.ChejianBean;
import com.ralrania.wodui.bean.FanduiBean;
import com.ralrania.wodui.bean.FanduiTimeBean;
import com.ralrania.wodui.bean.WoduiBean;
import com.ralrania.wodui.event.chejian.ChejianListsEvent;
import com.ralrania.wodui.event.wodui.WoduiFanduiListEvent;
import com.ralrania.wodui.event.wodui.WoduiPageEvent;
import com.ralrania.wodui.event.base.EventCode;
import com.ralrania.wodui.extend.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.ChejianSelectListener;
import unnamed.FanduiTimeLoadListener;
import unnamed.WoduiSelectListener;
import unnamed.ListLoadDialog;
import unnamed.ChejianApi;
import unnamed.WoduiApi;
import unnamed.AppUtils;
import unnamed.StringUtils;
import unnamed.ToastUtils;
import unnamed.ViewHelper;
import org.greenrobot.eventbus.Subscribe;

public class FanduiTimeActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.fandui_time)
    RecyclerView fanduiTime;
    @BindView(R.id.fandui_action)
    TextView fanduiAction;
    @BindView(R.id.fandui_none)
    LinearLayout fanduiNone;
    @BindView(R.id.fandui_none_tv)
    TextView fanduiNoneTv;

    private FanduiTimeAdapter adapter;
    /**
     * Null until the first successful ChejianListsEvent; after that it caches the list so later
     * title taps skip the request.
     */
    private List<ChejianBean> chejianList;
    /**
     * Backing list shared with the adapter; it is cleared and refilled in place, never replaced,
     * so the adapter keeps seeing the same instance.
     */
    private List<FanduiTimeBean> timeList;
    private long woduiId;//当前的ID
    /**
     * Created on the first successful WoduiPageEvent and reused for later pages and later picks.
     */
    private ListLoadDialog listDialog;
    /**
     * Collects every loaded page in order, so an item's position in the dialog matches its
     * position here.
     */
    private List<WoduiBean> pageList;
    /**
     * Page to request next; each WoduiPageEvent overwrites it with the page number the response
     * reports.
     */
    private int pageNo = 1;
    private ChejianBean chejian;
    public TextView titleView;
    FanduiBean fandui;

    // 供对话框监听器访问
    public static int setPageNo(FanduiTimeActivity activity, int pageNo) {
        // Returns the value just stored, so a caller can assign and use it in one expression.
        activity.pageNo = pageNo;
        return pageNo;
    }

    /**
     * Only stores the id without loading anything; loadFanduiData reads it afterwards.
     */
    public static long setWoduiId(FanduiTimeActivity activity, long woduiId) {
        activity.woduiId = woduiId;
        return woduiId;
    }

    /**
     * Sets the chejian that requestPageList reads through chejian.getId(), so it must be set
     * before loadPageList is called.
     */
    public static ChejianBean setChejian(FanduiTimeActivity activity, ChejianBean chejian) {
        activity.chejian = chejian;
        return chejian;
    }

    public static List<ChejianBean> getChejianList(FanduiTimeActivity activity) {
        return activity.chejianList;
    }

    public static void loadPageList(FanduiTimeActivity activity) {
        // The result comes back asynchronously as a WoduiPageEvent.
        activity.requestPageList();
    }

    public static int increasePageNo(FanduiTimeActivity activity) {
        // Post-increment: returns the current page and leaves pageNo one higher, e.g. 2 is
        // returned and pageNo becomes 3.
        return activity.pageNo++;
    }

    public static List<WoduiBean> getPageList(FanduiTimeActivity activity) {
        return activity.pageList;
    }

    /**
     * Only re-requests the data for the current woduiId, via loadFanduiData.
     */
    public static void loadFanduiData(FanduiTimeActivity activity) {
        activity.loadFanduiData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_fandui_time;
    }

    @Override
    public void initView() {
        // A missing extra gives 0, which is treated below as no record selected.
        woduiId = getIntent().getLongExtra("woduiId", 0);
        // woduiNone hides the title picker and changes the empty-state text.
        boolean woduiNone = getIntent().getBooleanExtra("woduiNone", false);
        titleView = getTitleView();
        titleView.setCompoundDrawablePadding(getResources().getDimensionPixelSize(R.dimen.base_padding_small));
        // Puts the select arrow at the right of the title, sized from dimension resources, marking
        // the title as tappable.
        Drawable drawable = getResources().getDrawable(R.drawable.select_arrow);
        drawable.setBounds(0, 0, getResources().getDimensionPixelSize(R.dimen.dp_10),
                getResources().getDimensionPixelSize(R.dimen.dp_18));
        titleView.setCompoundDrawables(null, null, drawable, null);
        // Title taps reach onClick and are matched there as R.id.title.
        titleView.setOnClickListener(this);
        titleView.setVisibility(woduiNone ? View.GONE : View.VISIBLE);
        titleView.setTypeface(Typeface.DEFAULT);
        // The list and adapter must exist before loadFanduiData, because the result handler clears
        // timeList and notifies the adapter.
        initList();
        // With no id, only the empty state is shown and no request is made.
        if (woduiId == 0) {
            titleView.setText("请选择项目");
            fanduiNone.setVisibility(View.VISIBLE);
            fanduiNoneTv.setText(woduiNone ? "暂无渥堆记录" : "请选择项目查看渥堆记录");
        } else {
            loadFanduiData();//获取渥堆的数据
        }
    }

    @Override
    public Object[] getToolBarConfig() {
        return new Object[]{true, "我的"};
    }

    /**
     * 获取渥堆的数据
     */
    private void loadFanduiData() {
        // Asynchronous; the result is delivered to onEventMainThread(WoduiFanduiListEvent).
        WoduiApi.getWoduiFandui(woduiId);
    }

    private void initList() {
        timeList = new ArrayList<>();
        // The adapter is given timeList itself, which is why later code changes that list and
        // calls notifyDataSetChanged instead of assigning a new one.
        adapter = new FanduiTimeAdapter(this, R.layout.item_fandui_time, timeList);
        fanduiTime.setAdapter(adapter);
        fanduiTime.setLayoutManager(new LinearLayoutManager(this));
        fanduiTime.scrollToPosition(timeList.size() - 1);
    }

    /**
     * Builds timeList in this order: the end entry (type 2, only if an end time exists), then the
     * records in server order, then the start entry (type 1, only if a start time exists). For
     * example, an end time plus three records gives five rows, with end first and start last. Both
     * added entries reuse the record's picName.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(WoduiFanduiListEvent event) {
        switch (event.getCode()) {
            case EventCode.SUCC:
                fandui = event.getData();
                setTitle(fandui.getWorkshopName() + "-" + fandui.getWoduiName());
                timeList.clear();
                if (StringUtils.isNotEmpty(event.getData().getEndTime()))//渥堆结束
                    timeList.add(new FanduiTimeBean(2, event.getData().getEndTime(), event.getData().getPicName()));
                timeList.addAll(fandui.getRecord());
                if (StringUtils.isNotEmpty(event.getData().getStartTime()))//渥堆开始
                    timeList.add(new FanduiTimeBean(1, event.getData().getStartTime(), event.getData().getPicName()));

                adapter.notifyDataSetChanged();
                // With no rows, only the empty message is shown and fanduiAction keeps whatever
                // visibility it had.
                if (timeList.size() == 0) {
                    fanduiNone.setVisibility(View.VISIBLE);
                    fanduiTime.setVisibility(View.GONE);
                    fanduiNoneTv.setText("暂无渥堆记录");
                    fanduiNoneTv.setTextColor(getResources().getColor(R.color.black_tran25));
                } else {
                    fanduiTime.setVisibility(View.VISIBLE);
                    fanduiAction.setVisibility(View.VISIBLE);
                    // The label depends only on the end time: an empty end time picks
                    // fandui_equipment_allow, any other value picks fandui_time_start.
                    if (StringUtils.isEmpty(event.getData().getEndTime()))//渥堆中,允许 结束
                        fanduiAction.setText(getString(R.string.fandui_equipment_allow));
                    else//结束了
                        fanduiAction.setText(getString(R.string.fandui_time_start));
                    fanduiNone.setVisibility(View.GONE);
                }
                break;
            case EventCode.FAIL:
                ToastUtils.showToast(activity, event.getMsg());
                break;
            default:
                break;
        }
    }

    @OnClick(R.id.fandui_action)
    @Override
    public void onClick(View v) {
        // Handles both the bound fandui_action click and the title view, which initView registers
        // with this listener.
        switch (v.getId()) {
            case R.id.fandui_action:
                Intent intent = new Intent(activity, WoduiEquipmentActivity.class);
                // Passes the current woduiId, so after a switch through the dialog it is the newly
                // chosen record.
                intent.putExtra("woduiId", woduiId);
                startActivity(intent);
                break;
            case R.id.title:
                showChejianPicker();
                break;
            default:
                break;
        }
    }

    /**
     * 显示车间选择器
     */
    private void showChejianPicker() {
        // On the first tap this fetches the list, and the dialog opens from the ChejianListsEvent
        // handler; later taps show the cached list at once.
        if (chejianList == null)//获取车间列表
            ChejianApi.getChejianLists();
        else
            showChejianDialog();
    }

    /**
     * 获取所选车间的渥堆列表
     */
    private void requestPageList() {
        // chejian must be non-null here; the page comes from pageNo, which the listeners can
        // change through the static helpers.
        WoduiApi.getWoduiPageList(chejian.getId(), "Starting,End", pageNo);
    }

    /**
     * 车间列表结果
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ChejianListsEvent event) {
        switch (event.getCode()) {
            case EventCode.SUCC:
                // Caches the list before showing it, so showChejianDialog and getChejianList see
                // the same data.
                chejianList = event.getData();
                showChejianDialog();
                break;
            case EventCode.FAIL:
                ToastUtils.showToast(activity, event.getMsg());
                break;
            default:
                break;
        }
    }

    private void showChejianDialog() {
        // An empty list shows a toast instead of a dialog.
        if (chejianList.size() > 0) {
            // Names are added in chejianList order, so each dialog position maps straight back to
            // a chejianList entry.
            List<String> beanList = new ArrayList<>();
            for (ChejianBean o : chejianList) {
                beanList.add(o.getName());
            }
            ViewHelper.showListDialog(activity, null, "选择车间", beanList, new ChejianSelectListener(this));
        } else
            ToastUtils.showToast(activity, "快去添加车间吧！");
    }

    /**
     * 渥堆分页列表结果
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(WoduiPageEvent event) {
        // Ignores the event unless AppUtils reports a FanduiTimeActivity as the current activity,
        // so this dialog does not open while another screen is in front.
        if (!(AppUtils
                .getActivityUtils()
                .currentActivity() instanceof FanduiTimeActivity))
            return;
        switch (event.getCode()) {
            case EventCode.SUCC:
                // Uses the page number from the response rather than the one requested.
                pageNo = event.getData().getPageNo();
                // The dialog and its load listener are built once and then reused.
                if (listDialog == null) {
                    listDialog = new ListLoadDialog(activity, R.style.dialog);
                    listDialog.addTitle("选择渥堆");
                    listDialog.setOnLoadListen(new FanduiTimeLoadListener(this));
                }
                if (pageList == null)
                    pageList = new ArrayList<>();
                // Page 1 starts fresh: both the dialog items and pageList are cleared before
                // appending, so a repeated first-page request does not duplicate entries.
                if (pageNo == 1) {
                    listDialog.removeAllItem();
                    pageList.clear();
                }
                pageList.addAll(event.getData().getResult());

                // Only an empty first page stops here with a toast; an empty later page still
                // updates the load flag and shows the dialog again.
                if (pageNo == 1 && pageList.size() == 0) {
                    ToastUtils.showToast(activity, "该车间还没有渥堆哦！");
                    return;
                }
                // More loading is allowed only while the server reports another page.
                listDialog.setEableLoad(event.getData().isHasNextPage());
                List<String> itemList = new ArrayList<>();
                // Only the new page is appended; the dialog keeps the earlier ones.
                for (WoduiBean data : event.getData().getResult())
                    itemList.add(data.getName());

                listDialog.addItems(itemList, new WoduiSelectListener(this));
                listDialog.showDialog();

                break;
            case EventCode.FAIL:
                ToastUtils.showToast(activity, event.getMsg());
                break;
            default:
                break;
        }
    }
}
