/*
 * Drives the main screen for the current wodui: a header with its workshop and name, a fandui
 * button, and a horizontal strip of chart items with left and right arrows. Network requests start
 * in initView and in clicks, and their results return later as EventBus events. Handlers on the
 * main thread store those results in shared fields such as currentWodui, chartDataList and
 * woduiList, then redraw the strip through showCurrentWodui. One ContentDialog in the field dialog
 * is reused for the fandui prompt, the nickname prompt and the bind-device prompt, so each caller
 * overwrites its title, content and buttons.
 */
package com.ralrania.wodui.fragments;

import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralrania.wodui.R;
import com.ralrania.wodui.activity.AlarmDataActivity;
import com.ralrania.wodui.activity.FanduiTimeActivity;
import com.ralrania.wodui.activity.MainActivity;
import com.ralrania.wodui.activity.QiehuanActivity;
import com.ralrania.wodui.activity.WoduiActivity;
import com.ralrania.wodui.adapter.MainBottomRecyclerViewAdapter;
import com.ralrania.wodui.bean.ChartDataBean;
import com.ralrania.wodui.bean.MainChartDataBean;
import com.ralrania.wodui.bean.User;
import com.ralrania.wodui.bean.WoduiBean;
import com.ralrania.wodui.event.equiment.EquipmentCountEvent;
import com.ralrania.wodui.event.equiment.EquipmentNoneEvent;
import com.ralrania.wodui.event.wodui.MainBottomEvent;
import com.ralrania.wodui.event.wodui.MainIndexEvent;
import com.ralrania.wodui.event.wodui.WoduiEndEvent;
import com.ralrania.wodui.event.wodui.WoduiFanduiEvent;
import com.ralrania.wodui.event.wodui.WoduiListEvent;
import com.ralrania.wodui.event.wodui.WoduiStartEvent;
import com.ralrania.wodui.event.base.EventCode;
import com.ralrania.wodui.extend.BaseFragment;
import com.ralrania.wodui.widget.ZRecyclerView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.ContentDialog;
import unnamed.EditDialog;
import unnamed.TipDialog;
import unnamed.PrivacyCheckTask;
import unnamed.MainDismissClick;
import unnamed.EquipmentOpenClick;
import unnamed.GuideDismissClick;
import unnamed.GuideCancelClick;
import unnamed.PrivacyDisagreeClick;
import unnamed.PrivacyAgreeClick;
import unnamed.ExitClick;
import unnamed.PrivacyDismissClick;
import unnamed.UserAgreementClick;
import unnamed.PrivacyPolicyClick;
import unnamed.PasswordInputClick;
import unnamed.FanduiCancelClick;
import unnamed.NickNameCancelClick;
import unnamed.PersonInfoClick;
import unnamed.WeightUpdateTask;
import unnamed.TouchListener;
import unnamed.RecyclerScrollListener;
import unnamed.WorkshopItemClickListener;
import unnamed.ClickableLinkSpan;
import unnamed.HouseApi;
import unnamed.EquipmentApi;
import unnamed.WoduiApi;
import unnamed.AppUtils;
import unnamed.ViewStyleUtils;
import unnamed.SpUtils;
import unnamed.StringUtils;
import unnamed.ToastUtils;
import unnamed.UserDbHelper;
import unnamed.ViewHelper;
import unnamed.GuideOverlay;
import org.greenrobot.eventbus.Subscribe;

public class MainFragment extends BaseFragment {

    @BindView(R.id.main_top)
    LinearLayout mainTop;
    @BindView(R.id.main_bottom)
    RelativeLayout mainBottom;
    @BindView(R.id.main_woduiLv)
    LinearLayout mainWoduiLv;
    @BindView(R.id.main_woduiPeizhi)
    LinearLayout mainWoduiPeizhi;
    @BindView(R.id.main_wareName)
    public TextView mainWareName;
    @BindView(R.id.main_Wodui)
    TextView mainWodui;
    public User user;
    public EditDialog dialogHelper;
    /**
     * Strip index read by updateArrows: values 0 and 1 hide the left arrow, and the last two
     * indexes hide the right arrow.
     */
    public int currentPosition;
    /**
     * The wodui shown in the header. It stays null until MainIndexEvent or WoduiStartEvent
     * supplies one, and status 2 marks it ended after a matching WoduiEndEvent.
     */
    public WoduiBean currentWodui;
    @BindView(R.id.wodui_text)
    public TextView woduiText;

    @BindView(R.id.main_fandui)
    public TextView mainFandui;
    @BindView(R.id.bottom_zuohua)
    ImageView bottomZuohua;
    @BindView(R.id.bottom_youhua)
    ImageView bottomYouhua;
    @BindView(R.id.main_switch)
    ImageView mainSwitch;
    /**
     * Set true by every scrollToItem call.
     */
    public boolean scrolling;
    private boolean pendingScroll;
    /**
     * Recorded, together with pendingScroll, only when scrollToItem is asked for a position past
     * the last visible child.
     */
    public int targetPosition;
    public MainBottomRecyclerViewAdapter bottomAdapter;
    /**
     * Items of the bottom strip, replaced by MainIndexEvent and MainBottomEvent. It is passed
     * whole to QiehuanActivity, so its runtime list type must be Serializable.
     */
    public List<ChartDataBean> chartDataList;

    @BindView(R.id.bottom_recycle)
    public ZRecyclerView bottomRecycle;
    /**
     * True when the main index reported zero wodui. It is forwarded to FanduiTimeActivity, and
     * reset by a MainIndexEvent with a count or by WoduiStartEvent.
     */
    boolean noWodui;
    /**
     * Cache for the selection dialog. Null means fetch again; the end and start handlers set it
     * back to null so the next open reloads.
     */
    public List<WoduiBean> woduiList;
    /**
     * Created on the first successful fandui event and reused after that.
     */
    TipDialog successDialog;

    /**
     * An empty array, so no toolbar entries are configured.
     */
    @Override
    public Object[] getToolBarConfig() {
        return new Object[]{

        };
    }

    /**
     * initRecycler creates bottomAdapter before it sends the main data request, so handlers that
     * fill the adapter find it set. The PrivacyCheckTask runs 1000 ms later on mainTop's message
     * queue.
     */
    @Override
    public void initView() {
        initRecycler();
        EquipmentApi.getEquipmentCount();
        mainTop.postDelayed(new PrivacyCheckTask(this),1000);
    }

    /**
     * One handler for eight views; the ViewBinding class routes each of their clicks here.
     */
    @OnClick({R.id.main_woduiLv, R.id.main_woduiPeizhi, R.id.alarm_data, R.id.fandui_time, R.id.main_fandui, R.id.main_switch, R.id.bottom_zuohua, R.id.bottom_youhua})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.alarm_data:
                startActivity(new Intent(getActivity(), AlarmDataActivity.class));
                break;
            case R.id.fandui_time:
                // woduiId is sent only when a wodui is set, but woduiNone is always sent, so the
                // target screen receives the no-wodui case as well.
                Intent intent = new Intent(getActivity(), FanduiTimeActivity.class);
                if (currentWodui != null) {
                    intent.putExtra("woduiId", currentWodui.getId());
                }
                intent.putExtra("woduiNone", noWodui);
                startActivity(intent);
                break;
            case R.id.main_woduiLv:
                onWoduiListClick();
                break;
            case R.id.main_woduiPeizhi:
                startActivity(new Intent(getActivity(), WoduiActivity.class));
                break;
            case R.id.bottom_zuohua:
                // Steps three items back, clamped at 0. A first visible index of 2 gives max(-1,
                // 0) = 0, and 7 gives 4.
                int prePosition = bottomRecycle.getFirstVisiblePosition() - 3 < 0 ? 0 : bottomRecycle.getFirstVisiblePosition() - 3;
                scrollToItem(bottomRecycle, prePosition);
                break;
            case R.id.bottom_youhua:
                // When the last visible index plus three passes the last index, the target is the
                // last index; otherwise it is the first visible index plus three. With 10 items,
                // first 2 and last 4, 7 ≤ 9 gives 5. First 5 and last 7 give 10 > 9, so the target
                // is 9.
                int nextPosition = bottomRecycle.getLastVisiblePosition() + 3 > chartDataList.size() - 1 ? chartDataList.size() - 1 : bottomRecycle.getFirstVisiblePosition() + 3;
                scrollToItem(bottomRecycle, nextPosition);
                break;
            case R.id.main_switch:
                // Both values are put into the intent below. The cast to Serializable throws
                // ClassCastException if the runtime list type does not implement it.
                if (currentWodui == null || chartDataList == null) {
                    ToastUtils.showToast(getActivity(), "请选择渥堆");
                    return;
                }
                Intent intentSwitch = new Intent(getActivity(), QiehuanActivity.class);
                intentSwitch.putExtra("woduiBean", currentWodui);
                intentSwitch.putExtra("chartBeans", (Serializable) chartDataList);
                startActivity(intentSwitch);
                break;
            case R.id.main_fandui:
                onFanduiClick();
                break;
        }
    }

    /**
     * Checks run in this order: no wodui, ended wodui (status 2), missing nickname, and only then
     * the confirm prompt. The first two checks also open the wodui list so that one can be picked.
     */
    private void onFanduiClick() {

        if (currentWodui == null) {
            ToastUtils.showToast(getActivity(), "请选择渥堆");
            onWoduiListClick();
            return;
        }
        if (currentWodui.getStatus() == 2) {
            ToastUtils.showToast(getActivity(), "渥堆已结束");
            onWoduiListClick();
            return;
        }
        // The nickname comes from the local user record. An empty one diverts to
        // showNickNameDialog instead of the fandui prompt.
        if (StringUtils.isEmpty(UserDbHelper.getInstance(getContext()).getUser().getNickName())) {
            showNickNameDialog();
        } else {
            // Shared with showNickNameDialog and showBindDeviceDialog. Each caller replaces the
            // title, content and both buttons, so the last caller decides what shows.
            if (dialog == null) {
                dialog = new ContentDialog(getActivity(), 2131689972);
            }
            dialog.setTitle(currentWodui.getWorkshopName() + "-" + currentWodui.getName());
            dialog.setContent("是否进行翻堆?");
            dialog.setConfirm("确定", new PasswordInputClick(this));
            dialog.setCancel("取消", new FanduiCancelClick(this));
            dialog.showDialog();
        }
    }

    /**
     * Created by the first prompt that needs it, then reused by all three prompts.
     */
    public ContentDialog dialog;

    private void showNickNameDialog() {
        if (dialog == null) {
            dialog = new ContentDialog(getActivity(), 2131689972);
        }
        dialog.setTitle("检测到你没有设置用户名\n是否前往设置用户名？");
        // The empty content clears the question text left by the fandui prompt.
        dialog.setContent("");
        dialog.setCancel("取消", new NickNameCancelClick(this));
        dialog.setConfirm("前往", new PersonInfoClick(this));
        dialog.showDialog();
    }

    /**
     * The first open only sends the request; the dialog then appears from the WoduiListEvent
     * handler. Later opens use the cache until it is reset.
     */
    private void onWoduiListClick() {

        if (woduiList == null) {
            WoduiApi.getWoduiList(null, 1);
        } else {
            showWoduiListDialog();
        }
    }

    /**
     * Builds a horizontal strip and posts a WeightUpdateTask to run after the pending layout pass.
     * It then installs the adapter, registers a TouchListener with the host and adds a scroll
     * listener. The host must be a MainActivity or the cast throws. Last, it requests the main
     * data.
     */
    private void initRecycler() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        bottomRecycle.setLayoutManager(layoutManager);
        bottomRecycle.post(new WeightUpdateTask(this));
        bottomAdapter = new MainBottomRecyclerViewAdapter(getContext(), 2131427436);
        bottomRecycle.setAdapter(bottomAdapter);
        // SimpleOnGestureListener keeps its default callbacks, which return false.
        gestureDetector = new GestureDetector(getActivity(), new GestureDetector.SimpleOnGestureListener());
        TouchListener touchListener = new TouchListener(this);
        ((MainActivity) getActivity()).registerMyOnTouchListener(touchListener);
        bottomRecycle.addOnScrollListener(new RecyclerScrollListener(this));
        WoduiApi.getWoduiMain();
    }

    public GestureDetector gestureDetector;


    /**
     * Three cases by position. A position before the first visible child uses
     * smoothScrollToPosition. A visible position scrolls by that child's left offset so it reaches
     * the left edge; with children 3..6 shown, position 5 is child 2. A position past the last
     * child uses smoothScrollToPosition and records the target.
     */
    public void scrollToItem(RecyclerView recyclerView, int position) {
        scrolling = true;
        // Both bounds come from the attached children's layout positions, not from adapter counts.
        int firstVisibleItemPosition = recyclerView.getChildLayoutPosition(recyclerView.getChildAt(0));
        int lastVisibleItemPosition = recyclerView.getChildLayoutPosition(recyclerView.getChildAt(recyclerView.getChildCount() - 1));

        if (position < firstVisibleItemPosition) {
            // 如果要滑动到的位置已经不在可见范围内，直接滚动到该位置
            recyclerView.smoothScrollToPosition(position);
        } else if (position <= lastVisibleItemPosition) {
            int childIndex = position - firstVisibleItemPosition;
            // Guards getChildAt so a position without an attached child does not scroll.
            if (childIndex >= 0 && childIndex < recyclerView.getChildCount()) {
                recyclerView.smoothScrollBy(recyclerView.getChildAt(childIndex).getLeft(), 0);
            }
        } else {
            recyclerView.smoothScrollToPosition(position);
            targetPosition = position;
            pendingScroll = true;
        }
    }

    /**
     * Acts only when there are more than three items. Each visible arrow sets a background, and
     * the case where both arrows show sets a third one last, which wins. With 6 items, index 0 or
     * 1 hides left, 4 or 5 hides right, and 2 or 3 shows both.
     */
    public void updateArrows() {
        if (chartDataList != null && chartDataList.size() > 3) {
            if (currentPosition > 1) {
                bottomZuohua.setVisibility(View.VISIBLE);
                setBottomBackground(2131165422);
            } else {
                bottomZuohua.setVisibility(View.GONE);
            }

            if (currentPosition < chartDataList.size() - 2) {
                bottomYouhua.setVisibility(View.VISIBLE);
                setBottomBackground(2131165423);
            } else {
                bottomYouhua.setVisibility(View.GONE);
            }

            if (currentPosition < chartDataList.size() - 2 && currentPosition > 1) {
                setBottomBackground(2131165421);
            }
        }
    }

    /**
     * A zero drawable keeps the current background but still resets the padding. The padding uses
     * a second dimension above three items, and chartDataList must be non-null because its size is
     * read.
     */
    private void setBottomBackground(int drawable) {
        if (drawable != 0) {
            mainBottom.setBackgroundResource(drawable);

        }
        int padding = getResources().getDimensionPixelSize(2131099779);
        if (chartDataList.size() > 3) {
            padding = getResources().getDimensionPixelSize(2131099782);
        }
        bottomRecycle.setPadding(padding, 0, padding, 0);
    }

    /**
     * Entry 0 is the fixed "新建项目" item, so the wodui at index i appears at dialog position i+1.
     * Each label is the workshop name, '-', then the wodui name.
     */
    private void showWoduiListDialog() {
        if (woduiList != null) {
            List<String> list = new ArrayList<>();
            list.add("新建项目");
            for (WoduiBean bean : woduiList) {
                list.add(bean.getWorkshopName() + "-" + bean.getName());
            }
            ViewHelper.showListDialog(getActivity(), null, "选择项目", list, new WorkshopItemClickListener(this));
        } else {
            ToastUtils.showToast(getActivity(), "还没有已开始项目！");
        }
    }

    /***** start 事件处理 *****/

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(WoduiListEvent data) {

        // Lists arriving while another activity is in front are dropped without being cached, so
        // the next click fetches again.
        if (!(AppUtils.getActivityUtils().currentActivity() instanceof MainActivity)) {
            return;
        }
        switch (data.getCode()) {
            case EventCode.SUCC:
                woduiList = (List<WoduiBean>) data.getData();
                showWoduiListDialog();
                break;
            case EventCode.FAIL:
                ToastUtils.showToast(getContext(), data.getMsg());
                break;
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MainIndexEvent data) {
        switch (data.getCode()) {
            case EventCode.SUCC:
                // A zero count only sets the flag and hides the switch; the strip and currentWodui
                // are left unchanged.
                if (data.getData().getWoduiCount() == 0) {
                    noWodui = true;
                    mainSwitch.setVisibility(View.GONE);
                } else {
                    noWodui = false;
                    // A null list shows the server message and returns before currentWodui is
                    // touched.
                    chartDataList = ((MainChartDataBean) data.getData()).getDataList();
                    if (chartDataList == null) {
                        ToastUtils.showToast(getActivity(), data.getMsg());
                        mainSwitch.setVisibility(View.GONE);
                        return;
                    }
                    // Reuses the existing bean and overwrites its fields. Setting status to 1
                    // clears the ended state 2 that onFanduiClick checks.
                    if (currentWodui == null) {
                        currentWodui = new WoduiBean();
                    }
                    currentWodui.setId(data.getData().getWoduiId());
                    currentWodui.setName(data.getData().getWoduiName());
                    currentWodui.setWorkshopId(data.getData().getWorkshopId());
                    currentWodui.setWorkshopName(data.getData().getWorkshopName());
                    currentWodui.setStatus(1);
                    showCurrentWodui();
                }
                break;
            case EventCode.FAIL:
                ToastUtils.showToast(getContext(), data.getMsg());
                break;
        }
    }

    /**
     * Replaces the strip items and redraws with currentWodui as already set; currentWodui must be
     * non-null here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MainBottomEvent data) {
        switch (data.getCode()) {
            case EventCode.SUCC:
                chartDataList = (List<ChartDataBean>) data.getData();
                showCurrentWodui();
                break;
            case EventCode.FAIL:
                ToastUtils.showToast(getContext(), data.getMsg());
                break;
        }
    }

    /**
     * Clears the adapter first so redraws never stack items. An empty list shows a toast, hides
     * the switch and leaves the strip empty. Otherwise it fills the strip, selects index 1 when
     * there are at least three items, scrolls to the start and hides the left arrow.
     */
    private void showCurrentWodui() {
        bottomAdapter.clearAll();
        mainWareName.setText(currentWodui.getWorkshopName() + "-" + currentWodui.getName());
        // Restyles the fandui button's shadow on each redraw; the colour string is in ARGB form
        // with alpha first.
        ViewStyleUtils.setShadowDrawable(mainFandui, getResources().getColor(2131034144),
                getResources().getDimensionPixelSize(2131099834), Color.parseColor("#8839C33A"),
                getResources().getDimensionPixelSize(2131099844), 0, 0);
        if (chartDataList.size() == 0) {
            ToastUtils.showToast(getActivity(), "该渥堆还没有设备哦");
            mainSwitch.setVisibility(View.GONE);
            return;
        }
        mainSwitch.setVisibility(View.VISIBLE);
        setBottomBackground(2131165420);
        bottomAdapter.addItems(chartDataList);
        bottomAdapter.setWodui(currentWodui);
        if (chartDataList.size() >= 3) {
            bottomAdapter.setPositon(1);
        }
        scrollToItem(bottomRecycle, 0);
        bottomZuohua.setVisibility(View.GONE);
        // Sets the final background and right arrow: four items show the right arrow, while three
        // items hide it.
        if (chartDataList.size() > 3) {
            setBottomBackground(2131165423);
            bottomYouhua.setVisibility(View.VISIBLE);
        } else {
            setBottomBackground(2131165420);
            bottomYouhua.setVisibility(View.GONE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(WoduiFanduiEvent data) {
        switch (data.getCode()) {
            case EventCode.SUCC:
                if (successDialog == null) {
                    successDialog = new TipDialog(getActivity(), 2131689972);
                }
                successDialog.addTitle("翻堆成功！");
                successDialog.showDialog();
                break;
            case EventCode.FAIL:
                ToastUtils.showToast(getContext(), data.getMsg());
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(WoduiEndEvent data) {
        // Only an end for the current wodui's id is applied; other ids and failures are ignored.
        if (data.getCode() == EventCode.SUCC && currentWodui != null && currentWodui.getId() == data.getWoduiId()) {
            bottomAdapter.clearAll();
            mainFandui.setBackgroundResource(2131165424);
            currentWodui.setStatus(2);
            woduiText.setText("此渥堆已结束");
            // Clearing the cache makes the next list open fetch again.
            woduiList = null;
            mainSwitch.setVisibility(View.GONE);
            bottomZuohua.setVisibility(View.GONE);
            bottomYouhua.setVisibility(View.GONE);
            setBottomBackground(2131165420);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(final WoduiStartEvent data) {
        if (data.getCode() == EventCode.SUCC) {
            woduiList = null;
            woduiText.setText("");
            currentWodui = data.getWoduiBean();
            WoduiApi.getWoduiWendu(currentWodui.getId());
            noWodui = false;
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EquipmentCountEvent event) {
        // Uses the same front-activity gate. The config request runs on both success and failure,
        // but only a success with count zero opens the bind dialog.
        if (!(AppUtils.getActivityUtils().currentActivity() instanceof MainActivity)) {
            return;
        }
        HouseApi.getConfig();
        if (event.getCode() == EventCode.SUCC) {
            if (event.getData().getCount() == 0) {
                showBindDeviceDialog();
            }

        }
    }

    /**
     * Reuses the shared dialog; the empty content clears text left by an earlier prompt.
     */
    private void showBindDeviceDialog() {
        if (dialog == null) {
            dialog = new ContentDialog(getActivity(), 2131689972);
        }
        dialog.setTitle("检测到你没有绑定网关或传感器，是否前往绑定设备？");
        dialog.setContent("");
        dialog.setCancel("取消", new MainDismissClick(this));
        dialog.setConfirm("前往", new EquipmentOpenClick(this));
        dialog.showDialog();
    }

    /**
     * Runs only while the "guide_add_wodui" preference is false. The overlay is created once and
     * reused, highlights mainWoduiPeizhi and wires its two buttons.
     */
    public void showGuideOverlay() {
        if (!SpUtils.getBooleanData("guide_add_wodui")) {
            if (guideOverlay == null) {
                guideOverlay = new GuideOverlay(getActivity());

            }
            guideOverlay.setView(2131427426).setLightDraw(2131230888, 3).addHightLight(mainWoduiPeizhi).addClickListener(R.id.ll_add_wodui, new GuideCancelClick(this)).addClickListener(R.id.btn_guide, new GuideDismissClick(this)).show();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EquipmentNoneEvent event) {
        ((MainActivity) getActivity()).initMain();
        if (event.isAdd()) {
            showGuideOverlay();
            if (dialog != null) {
                dialog.dismissDialog();
            }
        } else {
            showBindDeviceDialog();
            if (guideOverlay != null) {
                guideOverlay.cancel();
            }
        }

    }


    public GuideOverlay guideOverlay;


    /**
     * Builds a new dialog on each call. Back and outside taps cannot dismiss it, so only one of
     * its two buttons closes it. LinkMovementMethod is what lets the link spans receive taps.
     */
    public void showAgreementDialog() {
        ContentDialog contentDialog = new ContentDialog(getActivity(), 2131689972);
        contentDialog.setTitle("温馨提示");
        contentDialog.getContentTv().setGravity(Gravity.LEFT);
        contentDialog.getContentTv().setMovementMethod(LinkMovementMethod.getInstance());
        contentDialog.setContent(buildAgreementText());
        contentDialog.setCanceledOnTouchOutside(false);
        contentDialog.setCancelable(false);
        contentDialog.setCancel("不同意", new PrivacyDisagreeClick(this));
        contentDialog.setConfirm("同意", new PrivacyAgreeClick(this, contentDialog));
        contentDialog.showDialog();
    }

    /**
     * Also cannot be dismissed by back or outside taps. Both buttons receive this dialog instance.
     */
    public void showExitDialog() {
        ContentDialog contentDialog = new ContentDialog(getActivity(), 2131689972);
        contentDialog.setTitle("温馨提示");
        contentDialog.getContentTv().setGravity(Gravity.LEFT);
        contentDialog.setContent(getResources().getString(2131624001));
        contentDialog.setCanceledOnTouchOutside(false);
        contentDialog.setCancelable(false);
        contentDialog.setCancel("继续退出", new ExitClick(this, contentDialog));
        contentDialog.setConfirm("我知道了", new PrivacyDismissClick(this, contentDialog));
        contentDialog.showDialog();
    }

    /**
     * The string resource must contain both bracketed titles, because indexOf returns -1 otherwise
     * and setSpan rejects a negative start. Each title gets a colour span and a click span over
     * the same range. SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge out of the
     * spans.
     */
    private SpannableString buildAgreementText() {
        UserAgreementClick userServiceAgreementListener = new UserAgreementClick(this);
        PrivacyPolicyClick privateAgreementListener = new PrivacyPolicyClick(this);
        SpannableString spannableString = new SpannableString(getResources().getString(2131624000));
        int start1 = spannableString.toString().indexOf("《用户注册协议》");
        int end1 = start1 + "《用户注册协议》".length();
        int start2 = spannableString.toString().indexOf("《隐私政策》");
        int end2 = start2 + "《隐私政策》".length();

        // 设置文字颜色
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(2131034276)), start1, end1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(2131034276)), start2, end2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ClickableLinkSpan(this, userServiceAgreementListener), start1, end1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ClickableLinkSpan(this, privateAgreementListener), start2, end2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    @Override
    public int getLayoutId() {
        return 2131427418;
    }

}
