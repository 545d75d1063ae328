/*
 * Sectioned list of equipment with bind and unbind actions. Section 0 rows are read as EquipmentAp
 * and rows in all later sections as Equipment. setData stores the groups, flags every section
 * expanded and refreshes. Each row shows a name, an icon whose click goes to
 * EquipmentChangeNameClickListener, and a button whose click goes to EquipmentMineClickListener.
 * The button's label and background show whether the item is bound. Those listener classes read
 * the callback through getItemClickListener, and headers of empty sections are hidden.
 */
package com.ralrania.wodui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralrania.wodui.R;
import com.ralrania.wodui.bean.Equipment;
import com.ralrania.wodui.bean.EquipmentAp;
import com.ralrania.wodui.bean.EquipmentGroupBean;
import com.ralrania.wodui.tools.SectionedRecyclerViewAdapter;

import java.util.ArrayList;

import unnamed.EquipmentMineClickListener;
import unnamed.EquipmentChangeNameClickListener;
import unnamed.EquipmentActionCallback;

/**
 * 采集器树状列表显示适配器
 *
 */

public class EquipmentsAdapter extends SectionedRecyclerViewAdapter<EquipmentsAdapter.HeaderHolder,
        EquipmentsAdapter.DescHolder, RecyclerView.ViewHolder> {

    private Context context;
    private LayoutInflater inflater;
    private SparseBooleanArray expandedStates;
    /**
     * Null until setOnItemClick is called.
     */
    private EquipmentActionCallback itemClickListener;
    /**
     * Null until setData. Only getGroupCount checks for that.
     */
    public ArrayList<EquipmentGroupBean> groups;

    // 供外部点击监听类读取回调
    public static EquipmentActionCallback getItemClickListener(EquipmentsAdapter adapter) {
        return adapter.itemClickListener;
    }

    public EquipmentsAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        expandedStates = new SparseBooleanArray();
    }

    /**
     * groups must be non-null because size() is called on it.
     */
    public void setData(ArrayList<EquipmentGroupBean> groups) {
        this.groups = groups;
        for (int i = 0; i < groups.size(); i++) {
            expandedStates.put(i, true);
        }
        notifyDataSetChanged();
    }

    @Override
    public boolean isGroupSticky(int sectionIndex) {
        return false;
    }

    @Override
    public int getGroupCount() {
        return groups == null || groups.isEmpty() ? 0 : groups.size();
    }

    @Override
    public int getChildCount(int sectionIndex) {
        // A null or empty list gives no rows.
        if (groups.get(sectionIndex).getList() == null || groups.get(sectionIndex).getList()
                .isEmpty()) {
            return 0;
        } else {
            // Rows appear only while a section's flag is true. For example, 3 items give 3 rows
            // when expanded and 0 when collapsed.
            int i = groups.get(sectionIndex).getList().size();
            if (i >= 1 && !expandedStates.get(sectionIndex)) {
                i = 0;
            }
            if (sectionIndex == 0 && expandedStates.get(sectionIndex)) {
                i = groups.get(sectionIndex).getList().size();
            }
            return i;
        }
    }

    @Override
    public RecyclerView.ViewHolder createEmptyHolder(ViewGroup parent, int viewType) {
        // Returns null and is paired with an empty bindEmptyHolder, so there is no empty-state
        // row.
        return null;
    }

    @Override
    public HeaderHolder createHeaderHolder(ViewGroup parent, int viewType) {
        return new HeaderHolder(inflater.inflate(R.layout.item_sectioned_header, parent, false));
    }

    @Override
    public DescHolder createDescHolder(ViewGroup parent, int viewType) {
        return new DescHolder(inflater.inflate(R.layout.item_sectioned_desc, parent, false));
    }

    @Override
    public void bindEmptyHolder(final RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    public void bindHeader(final HeaderHolder holder, final int sectionIndex) {
        // Icons depend on index: 0 gets the gateway icon, 1 the AP icon, and every higher index
        // the transducer icon. The icon is set on each bind so recycled headers pick up the right
        // one.
        holder.titleText.setText(groups.get(sectionIndex).getName());
        if (sectionIndex == 0) {
            holder.iconImage.setImageResource(R.drawable.icon_gateway);
        } else if (sectionIndex == 1) {
            holder.iconImage.setImageResource(R.drawable.icon_ap);
        } else {

            holder.iconImage.setImageResource(R.drawable.icon_transducer);
        }
        // An empty section hides its layout, divider and item view, so no bare title shows. Both
        // branches set all three because holders are recycled.
        if (groups.get(sectionIndex).getList() == null || groups.get(sectionIndex).getList()
                .size() == 0) {
            holder.layout.setVisibility(View.GONE);
            holder.divider.setVisibility(View.GONE);
            holder.itemView.setVisibility(View.GONE);
        } else {
            holder.layout.setVisibility(View.VISIBLE);
            holder.divider.setVisibility(View.VISIBLE);
            holder.itemView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void bindDesc(final DescHolder holder, final int sectionIndex, final int
            relativePosition) {

        // Each listener carries the section and position so the click can find its item. They are
        // recreated on every bind to follow recycling.
        holder.actionButton.setOnClickListener(new EquipmentMineClickListener(this, sectionIndex, relativePosition));
        holder.iconImage.setOnClickListener(new EquipmentChangeNameClickListener(this,sectionIndex,relativePosition));

        // A section 0 entry that is not an EquipmentAp, or a later entry that is not an Equipment,
        // throws ClassCastException.
        if (sectionIndex == 0){
            EquipmentAp ap = (EquipmentAp) groups.get(sectionIndex).getList().get(relativePosition);
            String deviceName = ap.getName();
            // The name is shown alone when it equals the gateway MAC, and otherwise as name(mac).
            if (ap.getName().equals(ap.getGatewayMac())) {
                deviceName = ap.getName();
            } else {
                deviceName = ap.getName() + "(" + ap.getGatewayMac() + ")";
            }
            holder.nameText.setText(deviceName);
            // 网络模式
            holder.iconImage.setImageResource(ap.getNetMode().equals("WIFI") ? R.drawable.icon_wap_connect : R.drawable.icon_wire_connect);
            // isNoMine false means bound, shown as a grey background with the unbind label. True
            // means unbound, shown as a blue background with the bind label.
            if (!ap.isNoMine()) {
                holder.actionButton.setBackgroundResource(R.drawable.label_bg_gray);
                holder.actionButton.setText("解绑");
            } else {
                holder.actionButton.setBackgroundResource(R.drawable.label_bg_blue);
                holder.actionButton.setText("绑定");
            }
            // The button is made visible on every bind so a recycled row always shows it.
            holder.actionButton.setVisibility(View.VISIBLE);
        }else {
            Equipment equipment = (Equipment) groups.get(sectionIndex)
                    .getList().get(relativePosition);
            // 名字
            String deviceName = equipment.getName();
            if (equipment.getName().equals(equipment.getMacAddress())) {
                deviceName = equipment.getName();
            } else {
                deviceName = equipment.getName() + "(" + equipment.getMacAddress() + ")";
            }

            holder.nameText.setText(deviceName);
            // Non-AP rows use one icon regardless of network mode.
            holder.iconImage.setImageResource(R.drawable.icon_sedate);
            if (!equipment.isNoMine()) {//已绑定
                holder.actionButton.setBackgroundResource(
                        R.drawable.label_bg_gray);
                holder.actionButton.setText("解绑");
            } else {//未绑定
                holder.actionButton.setBackgroundResource(R.drawable.label_bg_blue);
                holder.actionButton.setText("绑定");
            }

            // Outside the group named "未配置传感器", bound items get label_bg_bound instead of grey and
            // unbound items stay blue. Among sections 1 and up, the grey background therefore
            // appears only in that group.
            if (!groups.get(sectionIndex).getName().equals("未配置传感器")) {
                if (!equipment.isNoMine()) {
                    holder.actionButton.setBackgroundResource(
                            R.drawable.label_bg_bound);
                } else {
                    holder.actionButton.setBackgroundResource(
                            R.drawable.label_bg_blue);
                }
            }
        }
    }

    /**
     * Looks up the header layout's views once per holder.
     */
    public class HeaderHolder extends RecyclerView.ViewHolder {
        public LinearLayout layout;
        public View divider;
        public TextView titleText;
        public ImageView arrowImage;
        public ImageView iconImage;

        public HeaderHolder(View itemView) {
            super(itemView);
            initViews();
        }

        private void initViews() {
            layout = (LinearLayout) itemView.findViewById(R.id.layout);
            divider = itemView.findViewById(R.id.divider);
            titleText = (TextView) itemView.findViewById(R.id.txtv_title);
            arrowImage = (ImageView) itemView.findViewById(R.id.img_arrow);
            iconImage = (ImageView) itemView.findViewById(R.id.img_icon);
        }
    }

    /**
     * Looks up the row views once per holder. The action button is a TextView styled by
     * background.
     */
    public class DescHolder extends RecyclerView.ViewHolder {
        public TextView nameText;
        public ImageView iconImage;
        public TextView actionButton;

        public DescHolder(View itemView) {
            super(itemView);
            initViews();
        }

        private void initViews() {
            nameText = (TextView) itemView.findViewById(R.id.txtv_title);
            iconImage = (ImageView) itemView.findViewById(R.id.iv_iconImage);
            actionButton = (TextView) itemView.findViewById(R.id.txtv_status);
        }
    }

    /**
     * Stores the callback that listener classes read through getItemClickListener.
     */
    public void setOnItemClick(EquipmentActionCallback listener){
        itemClickListener = listener;
    }
}
