/*
 * Shows a paged list of WareBean records. initList sets up the XRecyclerView with a header,
 * divider, adapter and listeners. loadWarePage asks WareService for page pageNo, and the reply
 * arrives on the main thread as a WarePageEvent, which replaces or extends wares and switches to
 * the empty view when nothing is left. The static trigger methods let the outside listener classes
 * drive the private loader, the editor and the page counter.
 */
package com.ralrania.wodui.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.ralrania.wodui.R;
import com.ralrania.wodui.adapter.WareAdapter;
import com.ralrania.wodui.bean.WareBean;
import com.ralrania.wodui.event.ware.WarePageEvent;
import com.ralrania.wodui.event.base.EventCode;
import com.ralrania.wodui.extend.BaseActivity;
import com.ralrania.wodui.tools.LinearDividerItemDecoration;
import com.ralrania.wodui.widget.XRecyclerView;

import java.util.ArrayList;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.WareActivityAddClickListener;
import unnamed.WareRefreshListener;
import unnamed.WareItemClickListener;
import unnamed.WareService;
import unnamed.ToastUtils;
import org.greenrobot.eventbus.Subscribe;

public class WareActivity extends BaseActivity {
    WareAdapter adapter;
    ArrayList<WareBean> wares;
    /**
     * Page to request next; set from each successful reply and reset to 1 before a full reload.
     */
    private int pageNo = 1;

    @BindView(R.id.layoutNone)
    LinearLayout layoutNone;
    @BindView(R.id.xRecyclerView)
    public XRecyclerView xRecyclerView;

    // 供外部监听器调用
    public static void triggerLoadWarePage(WareActivity wareActivity) {
        wareActivity.loadWarePage();
    }

    public static void triggerOpenEditor(WareActivity wareActivity, int index) {
        wareActivity.openEditor(index);
    }

    public static int incrementPageNo(WareActivity wareActivity) {
        // Post-increment returns the current value and then advances it: with pageNo 2 the caller
        // gets 2 and pageNo becomes 3.
        return wareActivity.pageNo++;
    }

    public static void setPageNo(WareActivity wareActivity, int pageNo) {
        wareActivity.pageNo = pageNo;
    }

    @Override
    public int getLayoutId() {
        return 2131427380;
    }
    @Override
    public Object[] getToolBarConfig() {
        return new Object[]{true, "入库接管", 2131165330};
    }
    @Override
    public void initView() {
        initList();
    }
    @Override
    public void onResume() {
        super.onResume();
        // 编辑返回刷新列表
        int change = getIntent().getIntExtra("wareChange", 0);
        // The code comes from the starting Intent, for example from WareAddActivity after a save.
        // Codes 1, 2 and 3 choose the add, update or delete toast; any other positive code skips
        // the toast but still reloads.
        if (change > 0) {
            switch (change) {
                case 1:
                    ToastUtils.showToast(activity, "新增成功");
                    break;
                case 2:
                    ToastUtils.showToast(activity, "更新成功");
                    break;
                case 3:
                    ToastUtils.showToast(activity, "删除成功");
                    break;
            }
            pageNo = 1;
            loadWarePage();
            // Handled once: a later resume neither toasts nor reloads again.
            getIntent().removeExtra("wareChange");
        }
    }

    /**
     * 初始化列表
     */
    private void initList() {
        // 初始化自带的按钮事件
        setRightClickListen(new WareActivityAddClickListener(this));
        // wares is created only here, so every other method assumes initView has already run.
        wares = new ArrayList<>();
        adapter = new WareAdapter(2131427438, wares);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        xRecyclerView.setLayoutManager(layoutManager);
        LinearDividerItemDecoration dividerItemDecoration = new LinearDividerItemDecoration(activity, 0);
        xRecyclerView.addItemDecoration(dividerItemDecoration);

        // 自定义header
        View header = LayoutInflater.from(this).inflate(2131427439, (ViewGroup) findViewById(android.R.id.content), false);
        xRecyclerView.addHeaderView(header);
        // 自定义footer
        xRecyclerView.loadMoreComplete();
        xRecyclerView.setLimitNumberToCallLoadMore(2);
        xRecyclerView.setNoMore(true);
        xRecyclerView.setNoMoreHint("");
        xRecyclerView.setFootShow(false);

        // 绑定Adapter
        xRecyclerView.setAdapter(adapter);

        // Pull-to-refresh and load-more callbacks go to WareRefreshListener, which can reach the
        // page counter and loader through the static helpers above.
        xRecyclerView.setLoadingListener(new WareRefreshListener(this));
        adapter.setOnRecyclerViewItemClickListener(new WareItemClickListener(this));
    }



    /**
     * 请求入库分页
     */
    private void loadWarePage() {
        // Nothing is returned here; the result comes back only through
        // onEventMainThread(WarePageEvent).
        WareService.getWarePage(pageNo);
    }

    /**
     * 打开编辑页，index小于0时为新增
     */
    private void openEditor(int index) {
        Intent intent = new Intent(activity, WareAddActivity.class);
        // A negative index opens an empty editor. Otherwise index must be a valid position in
        // wares, and that entry is passed as the "ware" extra.
        if (index >= 0) {
            intent.putExtra("ware", wares.get(index));
        }

        startActivity(intent);
    }

    /**
     * 入库分页返回
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(final WarePageEvent event) {
        // 关闭刷新
        xRecyclerView.loadMoreComplete();
        // Both loading indicators are stopped before the code check, so a failed reply also ends
        // the spinner and leaves the list unchanged.
        xRecyclerView.refreshComplete();
        if (event.getCode() == EventCode.SUCC) {
            pageNo = event.getData().getPageNo();
            // Page 1 replaces the list and later pages append: a page-1 reply with 10 rows leaves
            // 10, and a following page-2 reply with 10 rows leaves 20.
            if (pageNo == 1) {
                wares.clear();
            }
            wares.addAll(event.getData().getResult());
            adapter.notifyDataSetChanged();
            // 没有下一页时关闭加载更多
            xRecyclerView.setNoMore(!event.getData().isHasNextPage());
            updateEmptyView();
        }
    }

    /**
     * 显示无内容txt
     */
    private void updateEmptyView() {
        // Runs after every successful reply, so an empty page 1 hides the list and shows
        // layoutNone.
        if (wares.size() == 0) {
            xRecyclerView.setVisibility(View.GONE);
            layoutNone.setVisibility(View.VISIBLE);
        } else {
            layoutNone.setVisibility(View.GONE);
            xRecyclerView.setVisibility(View.VISIBLE);
        }
    }

}
