/*
 * Lists YuanlianBean records page by page and opens YuanliaoAddActivity to add or edit one.
 * requestPage asks YuanliaoApi for page pageNo. The YuanliaoPageEvent that comes back on the main
 * thread replaces the list for page 1 or appends otherwise, sets the no-more flag from
 * hasNextPage, and switches between the list and the empty view. Outside listener classes drive
 * paging and editing through the static accessors.
 */
package com.ralrania.wodui.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.ralrania.wodui.R;
import com.ralrania.wodui.adapter.YuanliaoAdapter;
import com.ralrania.wodui.bean.YuanlianBean;
import com.ralrania.wodui.event.yuanliao.YuanliaoPageEvent;
import com.ralrania.wodui.event.base.EventCode;
import com.ralrania.wodui.extend.BaseActivity;
import com.ralrania.wodui.tools.LinearDividerItemDecoration;
import com.ralrania.wodui.widget.XRecyclerView;

import java.util.ArrayList;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.StringUtils;
import org.greenrobot.eventbus.Subscribe;
import unnamed.ToastUtils;
import unnamed.YuanLiaoAddClickListener;
import unnamed.YuanLiaoItemClickListener;
import unnamed.YuanLiaoRefreshListener;
import unnamed.YuanliaoApi;

/**
 * 原料
 */
public class YuanLiaoActivity extends BaseActivity {
    @BindView(R.id.xRecyclerViewid)
    XRecyclerView xRecyclerView;
    /**
     * This is the page to request next. It starts at 1 and is overwritten with the page number
     * each success event reports.
     */
    private int pageNo=1;
    @BindView(R.id.layout_none)
    LinearLayout layoutNone;
    YuanliaoAdapter adapter;
    ArrayList<YuanlianBean> yuanlianList;
    /**
     * The editor is started with this request code, and onActivityResult ignores results that
     * carry any other code.
     */
    private int requestCode=1111;

    // Accessors used by the listener classes
    public static void openEditor(YuanLiaoActivity target, int position) {
        target.startEditActivity(position);
    }

    public static void setPageNo(YuanLiaoActivity target, int pageNo) {
        target.pageNo = pageNo;
    }

    /**
     * This only advances the counter; a fetchPage call must follow to load the page.
     */
    public static void nextPageNo(YuanLiaoActivity target) {
        target.pageNo++;
    }

    public static void fetchPage(YuanLiaoActivity target) {
        target.requestPage();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_yuanliao;
    }

    @Override
    public Object[] getToolBarConfig() {
        return new Object[]{true,"原料属性", R.mipmap.wodui_add};
    }


    @Override
    public void initView() {
       initList();
        // The list and adapter must exist before the first request, because the reply handler
        // fills yuanlianList.
        requestPage();
    }

    private void initList() {
        setRightClickListen(new YuanLiaoAddClickListener(this));
        yuanlianList = new ArrayList<>();
        adapter = new YuanliaoAdapter(R.layout.yuanliao_item, yuanlianList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        xRecyclerView.addItemDecoration(new LinearDividerItemDecoration(activity, LinearLayoutManager.VERTICAL));
        xRecyclerView.setLayoutManager(linearLayoutManager);
        // Load-more starts switched off, until the first reply reports whether a next page exists.
        xRecyclerView.setNoMore(true);
        xRecyclerView.setNoMoreHint("");
        xRecyclerView.setAdapter(adapter);
        xRecyclerView.setLoadingListener(new YuanLiaoRefreshListener(this));
        adapter.setOnRecyclerViewItemClickListener(new YuanLiaoItemClickListener(this));
    }




    private void requestPage() {
        YuanliaoApi.getYuanliaoPage(pageNo);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if(this.requestCode == requestCode){
            // Codes 101, 102 and 103 are the ones YuanliaoAddActivity sets after a successful add,
            // edit or delete; any other code leaves msg null.
            String msg=null;
            switch(resultCode){
                case 101:
                    msg="添加成功！";
                    break;
                case 102:
                    msg="修改成功！";
                    break;
                case 103:
                    msg="删除成功！";
                    break;
            }

            if (StringUtils.isNotEmpty(msg)){
                ToastUtils.showToast(activity, msg);
                // Resetting to page 1 makes the reply clear and refill the list instead of
                // appending, so the changed record shows.
                pageNo = 1;
                requestPage();
            }

        }
    }

    private void startEditActivity(int position){
        Intent intent =new Intent(activity,YuanliaoAddActivity.class);
        // A negative position opens an empty editor for adding; otherwise the record at that index
        // is passed, so the index must be within yuanlianList.
        if(position >=0 ) {
            intent.putExtra("yuanliao", yuanlianList.get(position));
        }
        startActivityForResult(intent,requestCode);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(YuanliaoPageEvent event) {
        // Both loading indicators are stopped before the code is checked, so a failed reply still
        // ends the spinner even though only success is handled.
        xRecyclerView.loadMoreComplete();
        xRecyclerView.refreshComplete();
        switch (event.getCode()){
            case EventCode.SUCC:
                // pageNo follows the reply, so a reply for page 3 sets it to 3 and the next
                // nextPageNo and fetchPage ask for page 4.
                pageNo=event.getData().getPageNo();
                // Page 1 clears first, so a refresh replaces the rows while later pages add to
                // them.
                if(event.getData().getPageNo() == 1){
                    yuanlianList.clear();
                }
                yuanlianList.addAll(event.getData().getResult());
                adapter.notifyDataSetChanged();
                // For example, hasNextPage false gives setNoMore(true), which stops further
                // load-more calls.
                xRecyclerView.setNoMore(!event.getData().isHasNextPage());
                updateEmptyView();
                break;
        }
    }

    /**
     * The placeholder is shown exactly when the list has no rows, and the recycler view only when
     * it has some.
     */
    private void updateEmptyView(){
        if(yuanlianList.size() == 0){
            xRecyclerView.setVisibility(View.GONE);
            layoutNone.setVisibility(View.VISIBLE);
        }else{
            layoutNone.setVisibility(View.GONE);
            xRecyclerView.setVisibility(View.VISIBLE);
        }
    }



}
