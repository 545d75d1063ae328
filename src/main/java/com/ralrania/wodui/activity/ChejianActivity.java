/*
 * Lists workshops (ChejianBean) page by page in an XRecyclerView and opens ChejianAddActivity to
 * edit one or add a new one. loadPage asks ChejianApi for the page in pageNo. The ChejianPageEvent
 * then arrives on the main thread, replaces the list for page 1 or appends otherwise, and switches
 * between the list and the empty layout. Listener classes reach pageNo, loading and the editor
 * through the static accessors, and a matching activity result resets to page 1 and reloads. The
 * toolbar add icon goes to ChejianCreateClickListener and is hidden unless the user type is
 * "Leader".
 */
package com.ralrania.wodui.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.ralrania.wodui.R;
import com.ralrania.wodui.adapter.ChejianAdapter;
import com.ralrania.wodui.bean.ChejianBean;
import com.ralrania.wodui.event.chejian.ChejianPageEvent;
import com.ralrania.wodui.event.base.EventCode;
import com.ralrania.wodui.extend.BaseActivity;
import com.ralrania.wodui.tools.LinearDividerItemDecoration;
import com.ralrania.wodui.widget.XRecyclerView;

import java.util.ArrayList;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.ChejianApi;
import unnamed.UserDbHelper;
import org.greenrobot.eventbus.Subscribe;
import unnamed.ChejianCreateClickListener;
import unnamed.ChejianRefreshListener;
import unnamed.ChejianEditItemClickListener;

public class ChejianActivity extends BaseActivity {
    @BindView(R.id.chejian_lv)
    XRecyclerView chejianListv;
    @BindView(R.id.layout_none)
    LinearLayout layoutNone;

    /**
     * Backing list shared with the adapter. It is cleared and refilled in place, so the adapter
     * keeps the same instance.
     */
    ArrayList<ChejianBean> beans;
    ChejianAdapter adapter;

    /**
     * The same value is used as the request code and passed to the editor as the "resultCode"
     * extra.
     */
    private final int requestCode = 1111;// 打开新的车间

    /**
     * 1-based page to request; replaced by the page number the server returns.
     */
    private int pageNo = 1;

    // Accessors used by the listener classes
    public static void openEditor(ChejianActivity target, int position) {
        target.openEditor(position);
    }

    public static void setPageNo(ChejianActivity target, int pageNo) {
        target.pageNo = pageNo;
    }

    public static void nextPageNo(ChejianActivity target) {
        target.pageNo++;
    }

    public static void reloadChejianPage(ChejianActivity target) {
        target.loadPage();
    }

    @Override
    public int getLayoutId() {
        return R.layout.chejian_main;
    }

    @Override
    public Object[] getToolBarConfig() {
        return new Object[]{true, "车间管理", R.drawable.ic_add};
    }

    @Override
    public void initView() {
        initList();
        loadPage();
    }

    @Override
    public void setRightImg(ImageView rightImage) {
        // 非Leader用户隐藏“add”按钮
        if (!UserDbHelper.getInstance(activity).getUser().getUserType().equals("Leader")){
            rightImage.setVisibility(View.GONE);
        }
    }

    private void initList(){
        setRightClickListen(new ChejianCreateClickListener(this));

        beans = new ArrayList<>();
        adapter = new ChejianAdapter(R.layout.layout_item_chejian, beans);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        chejianListv.addItemDecoration(new LinearDividerItemDecoration(activity, LinearLayoutManager.VERTICAL));
        chejianListv.setLayoutManager(manager);
        // No-more is set before any data arrives; each page event resets it from hasNextPage.
        chejianListv.setNoMore(true);
        chejianListv.setNoMoreHint("");
        chejianListv.setAdapter(adapter);
        chejianListv.setLoadingListener(new ChejianRefreshListener(this));
        adapter.setOnRecyclerViewItemClickListener(new ChejianEditItemClickListener(this));
    }

    private void loadPage() {
        ChejianApi.getChejianPage(pageNo);
    }

    /**
     * Reloads from page 1 only when the result code equals the request code. For example, a result
     * of 1111 for request 1111 reloads, while RESULT_CANCELED (0) does not.
     */
    @Override
    public void onActivityResult(int request, int result, Intent data) {
        // 重新加载
        if (request == result){
            pageNo = 1;
            loadPage();
        }
    }

    private void openEditor(int position) {
        Intent intent = new Intent(activity, ChejianAddActivity.class);
        // A negative position opens the editor with no item extras, for creating. Otherwise the
        // bean at that position supplies its id, name, pic name and user id, the last sent as
        // "chejianPicId".
        if (position >= 0) {
            ChejianBean bean = beans.get(position);
            intent.putExtra("chejianId", bean.getId());
            intent.putExtra("chejianName", bean.getName());
            intent.putExtra("chejianPicName", bean.getPicName());
            intent.putExtra("chejianPicId", bean.getUserId());
        }
        intent.putExtra("resultCode", requestCode);
        startActivityForResult(intent, requestCode);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ChejianPageEvent e){
        // Both loading indicators stop first, so a failed request still ends the spinner.
        chejianListv.loadMoreComplete();
        chejianListv.refreshComplete();
        if (e.getCode() == EventCode.SUCC){
            // The page number comes from the server. Page 1 means a refresh, so old rows are
            // cleared before new ones are added.
            pageNo = e.getData().getPageNo();

            if (pageNo == 1){
                beans.clear();
            }

            beans.addAll(e.getData().getResult());
            adapter.notifyDataSetChanged();
            // For example, hasNextPage false gives setNoMore(true), which stops further load-more.
            chejianListv.setNoMore(!e.getData().isHasNextPage());
            // Only a successful event updates the empty view; after a failure the previous state
            // stays.
            updateEmptyView();
        }
    }

    private void updateEmptyView(){
        if (beans.size() == 0){
            chejianListv.setVisibility(View.GONE);
            layoutNone.setVisibility(View.VISIBLE);
        }
        else {
            layoutNone.setVisibility(View.GONE);
            chejianListv.setVisibility(View.VISIBLE);
        }
    }
}
