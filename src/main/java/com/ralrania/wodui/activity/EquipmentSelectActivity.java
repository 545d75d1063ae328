/*
 * Lets the user pick sensors in two sections, "可选择传感器" (available) and "已选择传感器" (selected), built
 * from intent extras. initView sets up the list and builds the groups. BaseActivity passes the
 * toolbar's right "保存" view to setRightStype, which styles it and may show a guide highlighting
 * it. Clicks on rows and on that view go to EquipmentSelectItemClickListener and
 * SelectEquipmentsConfirmListener; adapter and selectedEquipment are not private, so other classes
 * can reach them.
 */
package com.ralrania.wodui.activity;

import android.os.Build;
import android.support.v7.widget.LinearLayoutManager;
import android.util.TypedValue;
import android.widget.TextView;

import butterknife.BindView;

import com.ralrania.wodui.R;
import com.ralrania.wodui.adapter.EquipmentSelectAdapter;
import com.ralrania.wodui.bean.Equipment;
import com.ralrania.wodui.bean.EquipmentBindBaseBean;
import com.ralrania.wodui.bean.EquipmentGroupBean;
import com.ralrania.wodui.bean.EquipmentWodui;
import com.ralrania.wodui.extend.BaseActivity;
import com.ralrania.wodui.widget.XRecyclerView;

import java.util.ArrayList;
import java.util.Set;

import unnamed.EquipmentSelectRefreshListener;
import unnamed.EquipmentSelectItemClickListener;
import unnamed.SelectEquipmentsConfirmListener;
import unnamed.SelectGuideClickListener;
import unnamed.SelectCancelClickListener;
import unnamed.SpUtils;
import unnamed.GuideOverlay;

public class EquipmentSelectActivity extends BaseActivity {


    @BindView(R.id.equipmentRv)
    public XRecyclerView equipmentRv;
    public EquipmentSelectAdapter adapter;
    /**
     * Sensors already chosen, passed in as "SelectedEquipment"; may be null.
     */
    Set<Equipment> selectedEquipment;
    private ArrayList<EquipmentGroupBean> groupList;
    private EquipmentBindBaseBean bindBase;

    @Override
    public int getLayoutId() {
        return R.layout.activity_equipment_select;
    }

    @Override
    public void initView() {
        initRecyclerView();
        initGroups();
    }

    @Override
    public Object[] getToolBarConfig() {
        return new Object[]{true, "选择设备", "保存"};
    }


    TextView rightTextView;

    @Override
    public void setRightStype(TextView tv) {
        // Stored before showGuideView runs, because the guide highlights this view.
        rightTextView = tv;
        tv.setTextColor(getResources().getColor(R.color.text_light));
        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.text_middle));
        // setLetterSpacing exists from API 21 (Lollipop) on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            tv.setLetterSpacing(0.1f);
        }
        showGuideView();
    }

    private void initGroups() {
        bindBase = (EquipmentBindBaseBean) getIntent().getSerializableExtra("EquipmentBindViewList");
        selectedEquipment = (Set<Equipment>) getIntent().getSerializableExtra("SelectedEquipment");
        // -1 when the caller passed no wodui id.
        Long woduiId = getIntent().getLongExtra("SelectWoduiId", -1L);

        if (bindBase != null) {
            groupList = new ArrayList<EquipmentGroupBean>();
            // Removing already-selected sensors from the available list relies on Equipment
            // equality.
            if (selectedEquipment != null && bindBase.getNoBindApparatusList() != null)
                bindBase.getNoBindApparatusList().removeAll(selectedEquipment);
            ArrayList<Equipment> myWoduiEquipments = new ArrayList<>();
            for (EquipmentWodui wd : bindBase.getWoduiList()) {
                // The wodui matching woduiId gets no section of its own; its sensors are set aside
                // in myWoduiEquipments.
                if (woduiId != wd.getId()) {
                    groupList.add(new EquipmentGroupBean(wd.getWorkShopName() + "-" + wd.getName(), wd.getApparatusList()));
                } else {
                    myWoduiEquipments.addAll(wd.getApparatusList());
                }
            }

            ArrayList<Equipment> selected = new ArrayList<>();
            if (bindBase.getApparatusList() != null) {
                selected.addAll(bindBase.getApparatusList());
            }
            // Sensors of that wodui not in selectedEquipment go back to the available list.
            // Example: it holds A and B and {A} is selected, so B becomes available. With no
            // selectedEquipment they appear in neither section.
            if (selectedEquipment != null) {
                selected.addAll(selectedEquipment);
                for (Equipment equipment : myWoduiEquipments) {
                    if (!selectedEquipment.contains(equipment))
                        bindBase.getNoBindApparatusList().add(equipment);
                }
            }
            // Inserted at 0 and 1 so both sections come before the other wodui sections.
            groupList.add(0, new EquipmentGroupBean("可选择传感器", bindBase.getNoBindApparatusList()));
            groupList.add(1, new EquipmentGroupBean("已选择传感器", selected));
            adapter.setData(groupList);
        }
    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        equipmentRv.setLayoutManager(layoutManager);
        adapter = new EquipmentSelectAdapter(this);
        equipmentRv.setAdapter(adapter);
        // An empty hint with load-more marked complete at once leaves no footer text.
        equipmentRv.setNoMoreHint("");
        equipmentRv.loadMoreComplete();
        equipmentRv.setLoadingListener(new EquipmentSelectRefreshListener(this));
        adapter.setOnItemClick(new EquipmentSelectItemClickListener(this));
        setRightClickListen(new SelectEquipmentsConfirmListener(this));
    }

    public void showGuideView() {
        if (!SpUtils.getBooleanData("guide_eq_select")) {
            GuideOverlay guideOverlay = new GuideOverlay(activity);
            guideOverlay.setView(R.layout.fragment_guide6)
                    .addHightLight(rightTextView)
                    .setLightDraw(R.id.iv_light, 3)
                    .addClickListener(R.id.iv_guide5, new SelectCancelClickListener(this, guideOverlay))
                    .addClickListener(R.id.iv_guide4, new SelectGuideClickListener(this, guideOverlay))
                    .show();
        }
    }
}
