/*
 * Lists wodui entries page by page in one of two modes. When the intent extra history is true, the
 * screen queries ended entries, changes its title, hides the add image and uses different empty
 * text. Requests go out through WoduiApi, and results come back as EventBus events handled on the
 * main thread. Page results fill or extend woduiList, while start and end results update
 * selectedWodui in place. After each change, updateEmptyState swaps between the list layout and
 * the empty layout.
 */
package com.ralrania.wodui.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ralrania.wodui.R;
import com.ralrania.wodui.adapter.WoduiAdapter;
import com.ralrania.wodui.bean.WoduiBean;
import com.ralrania.wodui.event.wodui.WoduiEndEvent;
import com.ralrania.wodui.event.wodui.WoduiPageEvent;
import com.ralrania.wodui.event.wodui.WoduiStartEvent;
import com.ralrania.wodui.event.base.EventCode;
import com.ralrania.wodui.extend.BaseActivity;
import com.ralrania.wodui.tools.LinearDividerItemDecoration;
import com.ralrania.wodui.widget.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.ContentDialog;
import unnamed.CountDownController;
import unnamed.ToastUtils;
import unnamed.WoduiAddClickListener;
import unnamed.WoduiApi;
import unnamed.WoduiDismissClickListener;
import unnamed.WoduiItemClickListener;
import unnamed.WoduiRefreshListener;
import unnamed.WoduiStatusItemClickListener;
import unnamed.WoduiToWareAddClickListener;

public class WoduiActivity extends BaseActivity {
    @BindView(R.id.wodui)
    public XRecyclerView wodui;
    /**
     * Page to request next; it is set from each successful page response and reset to 1 before a
     * reload.
     */
    public int pageNo = 1;
    WoduiAdapter adapter;

    @BindView(R.id.layout_none)
    LinearLayout layoutNone;
    @BindView(R.id.layout_none_tv)
    TextView layoutNoneTv;
    @BindView(R.id.layout_none_add)
    TextView layoutNoneAdd;
    @BindView(R.id.layout_has)
    LinearLayout layoutHas;
    public List<WoduiBean> woduiList;
    /**
     * Entry that the start and end event handlers act on; it must be non-null before either event
     * reports success.
     */
    public WoduiBean selectedWodui;
    public ContentDialog dialog;
    private boolean history;

    // 供回调类重新加载列表
    public static void callLoadWoduiPage(WoduiActivity activity) {
        activity.loadWoduiPage();
    }

    @Override
    public int getLayoutId() {
        return 2131427383;
    }

    @Override
    public void initView() {
        // Read before initRecycler and loadWoduiPage, because the query filter and the empty text
        // depend on it.
        history = getIntent().getBooleanExtra("history", false);
        initRecycler();
        loadWoduiPage();
        setRightClickListen(new WoduiAddClickListener(this));
    }

    @Override
    public void initToolBar() {
        super.initToolBar();
        // In history mode the default title from getToolBarConfig is replaced.
        if (history) {
            setTitle("项目记录");
        }
    }

    @Override
    public void setRightImg(ImageView rightImg) {
        super.setRightImg(rightImg);
        if (history) {
            rightImg.setVisibility(View.GONE);
        }
    }

    @Override
    public Object[] getToolBarConfig() {
        return new Object[]{true, "渥堆配置", 2131165330};
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Reloads from page 1 only when the two codes match, e.g. a request sent with 100 that
        // returns result 100; any other result leaves the list as it is.
        if (requestCode == resultCode) {
            pageNo = 1;
            loadWoduiPage();
        }
    }

    private void loadWoduiPage() {
        // Status filter: history mode asks for End, otherwise NotStarted,Starting; the second
        // argument is always 0L.
        WoduiApi.getWoduiPage(pageNo, 0L, history ? "End" : "NotStarted,Starting");
    }

    private void initRecycler() {
        woduiList = new ArrayList<>();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        wodui.setLayoutManager(linearLayoutManager);
        // 设置自己的item偏移
        LinearDividerItemDecoration divider = new LinearDividerItemDecoration(activity, LinearLayoutManager.VERTICAL);
        wodui.addItemDecoration(divider);
        // Load more starts disabled, with an empty hint and a hidden footer; the page event turns
        // it back on when the response reports another page.
        wodui.loadMoreComplete();
        wodui.setLimitNumberToCallLoadMore(2);
        wodui.setNoMore(true);
        wodui.setNoMoreHint("");
        wodui.setFootShow(false);

        adapter = new WoduiAdapter(activity, woduiList);
        wodui.setAdapter(adapter);

        wodui.setLoadingListener(new WoduiRefreshListener(this));
        adapter.setOnStatuClickListener(new WoduiStatusItemClickListener(this));
        adapter.setOnRecyclerViewItemClickListener(new WoduiItemClickListener(this));
    }

    @Override
    public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        // Only the first back event is handled here and consumed; repeats from a held key fall
        // through to the default handling.
        if (keyCode == android.view.KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            onBack(true);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(WoduiStartEvent event) {
        switch (event.getCode()) {
            case EventCode.SUCC:
                // Updates the selected row in place instead of reloading; the start time is the
                // device's current time formatted as yyyy-MM-dd HH:mm.
                selectedWodui.setStatus(1);
                selectedWodui.setStartTime(CountDownController.timestamp2String(System.currentTimeMillis(), "yyyy-MM-dd HH:mm"));
                adapter.notifyDataSetChanged();
                WoduiApi.getWoduiList(null, 1);
                // Result code 101 is returned to the calling activity, and the broadcast goes to
                // any receiver registered for com.ralrania.project.
                setResult(101);
                sendBroadcast(new Intent("com.ralrania.project"));
                break;
            case EventCode.FAIL:
                ToastUtils.showToast(activity, event.getMsg());
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(WoduiEndEvent event) {
        switch (event.getCode()) {
            case EventCode.SUCC:
                sendBroadcast(new Intent("com.ralrania.project"));
                // The ended entry leaves this list, so updateEmptyState may switch to the empty
                // layout before the dialog is shown.
                woduiList.remove(selectedWodui);
                adapter.notifyDataSetChanged();
                updateEmptyState();
                dialog = new ContentDialog(activity, 2131689972);
                dialog.setTitle("是否前往入库接管?");
                dialog.setCancel("取消", new WoduiDismissClickListener(this));
                dialog.setConfirm("前往", new WoduiToWareAddClickListener(this));
                dialog.showDialog();
                break;
            case EventCode.FAIL:
                ToastUtils.showToast(activity, event.getMsg());
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(WoduiPageEvent event) {
        // Both spinners are stopped before the code check, so a failed request does not leave a
        // loading indicator showing.
        wodui.loadMoreComplete();
        wodui.refreshComplete();
        switch (event.getCode()) {
            case EventCode.SUCC:
                pageNo = event.getData().getPageNo();

                // Page 1 replaces the list, as on a refresh; later pages append, e.g. page 2's
                // results follow page 1's.
                if (pageNo == 1) {
                    woduiList.clear();
                }
                woduiList.addAll(event.getData().getResult());
                adapter.notifyDataSetChanged();
                wodui.setNoMore(!event.getData().isHasNextPage());
                updateEmptyState();
                break;
            case EventCode.FAIL:
                ToastUtils.showToast(activity, event.getMsg());
                break;
        }
    }

    private void updateEmptyState() {
        if (woduiList.size() == 0) {
            layoutHas.setVisibility(View.GONE);
            layoutNone.setVisibility(View.VISIBLE);
            // history does not change after initView, so the empty text is only ever set and never
            // restored.
            if (history) {
                layoutNoneTv.setText("暂无项目记录");
                layoutNoneAdd.setVisibility(View.GONE);
            }
        } else {
            layoutNone.setVisibility(View.GONE);
            layoutHas.setVisibility(View.VISIBLE);
        }
    }
}
