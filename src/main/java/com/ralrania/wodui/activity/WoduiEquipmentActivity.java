/*
 * Shows the equipment of one wodui as grouped rows in a recycler view. initView first sets up the
 * list with an empty group list, then asks WoduiApi for the details of the id passed under
 * "woduiId". The reply arrives as a WoduiDetailEvent on the main thread. On success it appends one
 * group, titled with the wodui's name and workshop name and holding its apparatus list; on failure
 * it shows the event's message as a toast.
 */
package com.ralrania.wodui.activity;

import android.support.v7.widget.LinearLayoutManager;

import butterknife.BindView;

import com.ralrania.wodui.R;
import com.ralrania.wodui.adapter.WoduiEquipmentAdapter;
import com.ralrania.wodui.bean.EquipmentGroupBean;
import com.ralrania.wodui.bean.WoduiBean;
import com.ralrania.wodui.event.wodui.WoduiDetailEvent;
import com.ralrania.wodui.event.base.EventCode;
import com.ralrania.wodui.extend.BaseActivity;
import com.ralrania.wodui.widget.XRecyclerView;

import java.util.ArrayList;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.AppUtils;
import unnamed.WoduiEquipmentChartClickListener;
import unnamed.EquipmentListRefreshListener;
import org.greenrobot.eventbus.Subscribe;
import unnamed.ToastUtils;
import unnamed.WoduiApi;

public class WoduiEquipmentActivity extends BaseActivity {

    @BindView(R.id.equipmentRv)
    public XRecyclerView equipmentRv;
    /**
     * The last wodui detail received; it is null until the first success event.
     */
    public WoduiBean woduiBean;
    WoduiEquipmentAdapter adapter;
    /**
     * This is the same list instance given to the adapter, and it grows by one group per success
     * event.
     */
    private ArrayList<EquipmentGroupBean> equipmentGroups;

    @Override
    public int getLayoutId() {
        return R.layout.activity_equipment;
    }

    @Override
    public void initView() {
        // The list must exist before the request is sent, because the success handler appends to
        // equipmentGroups.
        initRecyclerView();
        loadWoduiDetail();
    }

    @Override
    public Object[] getToolBarConfig() {
        return new Object[]{true, "设备详情"};
    }

    private void loadWoduiDetail() {
        // getLongExtra returns 0 when the extra is absent, so no request is sent and the list
        // stays empty.
        Long woduiId = getIntent().getLongExtra("woduiId", 0);
        if (woduiId != 0) {
            WoduiApi.detailWodui(woduiId);
        }
    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        equipmentRv.setLayoutManager(layoutManager);
        adapter = new WoduiEquipmentAdapter(this);
        equipmentRv.setAdapter(adapter);
        equipmentRv.setNoMoreHint("");
        equipmentRv.loadMoreComplete();
        equipmentRv.setLoadingListener(new EquipmentListRefreshListener(this));
        equipmentGroups = new ArrayList<>();
        adapter.setData(equipmentGroups);
        adapter.setOnItemClick(new WoduiEquipmentChartClickListener(this));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(WoduiDetailEvent event) {
        // The handler ignores the event unless the activity AppUtils reports as current is a
        // WoduiEquipmentActivity.
        if (!(AppUtils.getActivityUtils().currentActivity() instanceof WoduiEquipmentActivity)) {
            return;
        }

        switch (event.getCode()) {
            case EventCode.SUCC:
                woduiBean = event.getData();
                // A status of 2 retitles the screen as historical data; other statuses keep the
                // toolbar title.
                if(woduiBean.getStatus()==2){
                    setTitle("历史数据");
                }
                // Each success appends rather than replaces, so two success events give two
                // groups. A name "A" with workshop "B" gives the group title "A-B".
                equipmentGroups.add(new EquipmentGroupBean(woduiBean.getName() + "-" + woduiBean.getWorkshopName(), woduiBean.getApparatusList()));
                adapter.setData(equipmentGroups);
                break;
            case EventCode.FAIL:
                ToastUtils.showToast(activity, event.getMsg());
                break;
        }
    }
}
