/*
 * Shows a paged list of employees with a header row and an empty-state layout, and opens
 * EmployeesAddActivity to add or edit one. initView wires the list and requests page one; each
 * EmployesPageEvent reply replaces or extends employesList, then updates the no-more flag and the
 * empty view. When the editor returns the request code as its result, the list reloads from page
 * one. Listener classes reach the private fetch, editor and page counter through static accessors,
 * and a stock-right reply flips the flag on selectedEmployes.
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
import com.ralrania.wodui.adapter.EmployesAdapter;
import com.ralrania.wodui.bean.EmployesBean;
import com.ralrania.wodui.event.employes.EmployesPageEvent;
import com.ralrania.wodui.event.employes.EmployesQuanxianEvent;
import com.ralrania.wodui.event.base.EventCode;
import com.ralrania.wodui.extend.BaseActivity;
import com.ralrania.wodui.tools.LinearDividerItemDecoration;
import com.ralrania.wodui.widget.XRecyclerView;

import java.util.ArrayList;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.EmployeeApi;
import unnamed.ToastUtils;
import org.greenrobot.eventbus.Subscribe;
import unnamed.EmployeesAddNewClickListener;
import unnamed.EmployeesRefreshListener;
import unnamed.EmployeesSubViewClickListener;
import unnamed.EmployeesStockRightClickListener;

public class EmployeesActivity extends BaseActivity {
    /**
     * Sent both as the request code and as the editor's resultCode extra, so an editor that
     * finishes successfully returns this same value.
     */
    private final int requestCode = 1231;
    /**
     * Must be set before the EmployesQuanxianEvent reply arrives, because that handler flips the
     * flag on this object.
     */
    public EmployesBean selectedEmployes;
    private int pageNo = 1;
    @BindView(R.id.none)LinearLayout layoutNone;
    @BindView(2131230849)
    XRecyclerView recyclerView;
    private EmployesAdapter adapter;
    ArrayList<EmployesBean> employesList;

    // Accessors used by the listener classes
    public static void accessFetchEmployesPage(EmployeesActivity target) {
        target.fetchEmployesPage();
    }

    public static void accessOpenEmployesEditor(EmployeesActivity target, int position) {
        target.openEmployesEditor(position);
    }

    /**
     * Post-increment: returns the old page and advances the field; for example, pageNo 2 returns 2
     * and leaves 3.
     */
    public static int accessIncrementPageNo(EmployeesActivity target) {
        return target.pageNo++;
    }

    /**
     * Sets the page and returns the new value.
     */
    public static int accessSetPageNo(EmployeesActivity target, int pageNo) {
        target.pageNo = pageNo;
        return pageNo;
    }

    @Override
    public Object[] getToolBarConfig() {
        return new Object[]{true, "我的员工", 2131165330 };
    }

    @Override
    public void initView() {
        setRightClickListen(new EmployeesAddNewClickListener(this));
        initList();
        // Page one is requested after the list is wired, so the reply has an adapter to notify.
        fetchEmployesPage();
    }

    private void initList() {
        // The adapter holds this same list, so later clear and addAll calls appear after
        // notifyDataSetChanged.
        employesList = new ArrayList<>();
        adapter = new EmployesAdapter(2131427429, employesList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.addItemDecoration(new LinearDividerItemDecoration(activity, 1));
        View header = LayoutInflater.from(this).inflate(2131427428, (ViewGroup) findViewById(android.R.id.content), false);
        recyclerView.addHeaderView(header);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setLimitNumberToCallLoadMore(2);
        // Load more starts off and is turned on only when a page reply reports another page.
        recyclerView.setNoMore(true);
        recyclerView.setNoMoreHint("");
        recyclerView.setLoadingListener(new EmployeesRefreshListener(this));
        adapter.setOnSubViewClickListener(new EmployeesSubViewClickListener(this));
        adapter.setQuanxianClickListen(new EmployeesStockRightClickListener(this));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_employes;
    }

    /**
     * A negative position opens an empty editor for a new employee; otherwise the row's id, name
     * and phone are prefilled, which puts the editor in edit mode.
     */
    private void openEmployesEditor(int position) {
        Intent intent = new Intent(activity, EmployeesAddActivity.class);
        if (position >= 0) {
            EmployesBean employesBean = employesList.get(position);
            intent.putExtra("employesId", employesBean.getId());
            intent.putExtra("name", employesBean.getNickName());
            intent.putExtra("phone", employesBean.getPhone());
        }
        intent.putExtra("resultCode",requestCode);
        startActivityForResult(intent, requestCode);
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Reloads only when the editor returned the code it was given, which it does after a
        // successful save.
        if (requestCode == resultCode) {
            pageNo = 1;
            fetchEmployesPage();
        }
    }
    private void fetchEmployesPage() {
        EmployeeApi.getEmployesPage(pageNo);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EmployesQuanxianEvent event) {
        switch (event.getCode()) {
            case EventCode.SUCC:
                // Toggles the flag locally once the server accepts the change, rather than
                // reloading the page.
                selectedEmployes.setStockRight(!selectedEmployes.isStockRight());
                adapter.notifyDataSetChanged();
                break;
            case EventCode.FAIL:
                ToastUtils.showToast(activity, event.getMsg());
                break;
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EmployesPageEvent event) {
        // Both loading indicators stop before the code check, so a failed request also ends the
        // loading state.
        recyclerView.loadMoreComplete();
        recyclerView.refreshComplete();
        switch (event.getCode()) {
            case EventCode.SUCC:
                pageNo = event.getData().getPageNo();
                // Page one replaces the rows, as a refresh does, and higher pages append.
                if (pageNo == 1) {
                    employesList.clear();
                }
                employesList.addAll(event.getData().getResult());
                adapter.notifyDataSetChanged();
                recyclerView.setNoMore(!event.getData().isHasNextPage());
                // Switches to the empty layout when no rows remain after the update.
                updateEmptyView();
                break;
            case EventCode.FAIL:
                ToastUtils.showToast(activity, event.getMsg());
                break;
        }
    }

    private void updateEmptyView() {
        if (employesList.size() == 0) {
            recyclerView.setVisibility(View.GONE);
            layoutNone.setVisibility(View.VISIBLE);
        } else {
            layoutNone.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }
    }
}
