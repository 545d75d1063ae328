/*
 * Sectioned pick list for equipment, where each group is a section and each entry in a group's
 * list is a row with a checkbox. setData stores the groups, flags every section expanded and
 * refreshes. The selection is kept in selectedEquipments, which is shared by reference with
 * outside click listener classes through static accessors and returned by getSelectEquiments.
 * bindDesc adds each row of section 1 to that set as it binds it. Section 0 checkboxes follow the
 * set, rows in sections 1 and up are shown checked, and rows from section 2 on get a lighter text
 * colour.
 */
package com.ralrania.wodui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralrania.wodui.R;
import com.ralrania.wodui.bean.Equipment;
import com.ralrania.wodui.bean.EquipmentGroupBean;
import com.ralrania.wodui.tools.SectionedRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import unnamed.EquipmentSelectHolderClickListener;
import unnamed.EquipmentSelectCheckClickListener;
import unnamed.EquipmentSelectionCallback;

/**
 * 采集器树状列表显示适配器
 *
 */

public class EquipmentSelectAdapter extends SectionedRecyclerViewAdapter<EquipmentSelectAdapter.HeaderHolder,
        EquipmentSelectAdapter.DescHolder, RecyclerView.ViewHolder> {
    /**
     * Depends on Equipment's equals and hashCode, so rebinding a section 1 row on scroll does not
     * add a duplicate.
     */
    private Set<Equipment> selectedEquipments = new HashSet<>();
    private Context context;
    private LayoutInflater inflater;
    /**
     * Keyed by section index. get returns false for keys never put, so a section not covered by
     * setData counts as collapsed.
     */
    private SparseBooleanArray expandedStates;
    private EquipmentSelectionCallback itemClickListener;
    /**
     * Null until setData, and getChildCount and the bind methods index it without a null check.
     */
    public ArrayList<EquipmentGroupBean> groups;

    // 供外部点击监听类访问
    public static Context getContext(EquipmentSelectAdapter adapter) {
        return adapter.context;
    }

    /**
     * Returns the live set, not a copy, so listener classes change the adapter's selection through
     * it.
     */
    public static Set<Equipment> getSelectedEquipments(EquipmentSelectAdapter adapter) {
        return adapter.selectedEquipments;
    }

    public static EquipmentSelectionCallback getItemClickListener(EquipmentSelectAdapter adapter) {
        return adapter.itemClickListener;
    }

    public EquipmentSelectAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        expandedStates = new SparseBooleanArray();
    }

    /**
     * groups must not be null because size() is called on it. Flags are only ever set to true
     * here.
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
        // Null-safe, unlike the other methods that read groups.
        return groups == null || groups.isEmpty() ? 0 : groups.size();
    }

    @Override
    public int getChildCount(int sectionIndex) {
        // A null or empty list gives no rows.
        if (groups.get(sectionIndex).getList() == null || groups.get(sectionIndex).getList()
                .isEmpty()) {
            return 0;
        } else {
            // A section shows all its items when its flag is true and none when it is false. For
            // example, 5 items expanded give 5 rows and collapsed give 0.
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
        // Returns null and is paired with an empty bindEmptyHolder, so this adapter supplies no
        // empty-state row.
        return null;
    }

    @Override
    public HeaderHolder createHeaderHolder(ViewGroup parent, int viewType) {
        return new HeaderHolder(inflater.inflate(R.layout.item_sectioned_header, parent, false));
    }

    @Override
    public DescHolder createDescHolder(ViewGroup parent, int viewType) {
        return new DescHolder(inflater.inflate(R.layout.item_equipment_select, parent, false));
    }

    @Override
    public void bindEmptyHolder(final RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    public void bindHeader(final HeaderHolder holder, final int sectionIndex) {
        // Only sections 0 and 1 have icons. Others use INVISIBLE rather than GONE, so the icon
        // keeps its space and titles stay aligned.
        holder.titleText.setText(groups.get(sectionIndex).getName());
        // Visibility is set in every branch because headers are recycled, and one reused from a
        // hidden-icon section must be shown again.
        if (sectionIndex == 0) {
            holder.iconImage.setImageResource(R.drawable.icon_ap);
            holder.iconImage.setVisibility(View.VISIBLE);
        } else if (sectionIndex == 1) {
            holder.iconImage.setImageResource(R.drawable.icon_collect);
            holder.iconImage.setVisibility(View.VISIBLE);
        } else {
            holder.iconImage.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void bindDesc(final DescHolder holder, final int sectionIndex,
                            final int relativePosition) {
        // Assumes each entry is an Equipment, and any other type throws ClassCastException.
        final Equipment equipment = (Equipment) groups.get(sectionIndex)
                .getList().get(relativePosition);
        // New listeners are made on every bind so they refer to this holder's current section,
        // position and equipment after recycling.
        holder.container.setOnClickListener(new EquipmentSelectHolderClickListener(this, holder));
        holder.checkBox.setOnClickListener(
                new EquipmentSelectCheckClickListener(this, sectionIndex, holder, equipment, relativePosition));
        // The name is shown alone when it equals the MAC address, and otherwise as name(mac). For
        // example, name "Gate" with address "01" shows "Gate(01)". A null name throws here.
        String deviceName = equipment.getName();
        if (equipment.getName().equals(equipment.getMacAddress())) {
            deviceName = equipment.getName();
        } else {
            deviceName = equipment.getName() + "(" + equipment.getMacAddress() + ")";
        }

        // 文字颜色
        int textColor = context.getResources().getColor(R.color.black_50);
        holder.nameText.setTextColor(textColor);
        holder.nameText.setText(deviceName);
        // Order matters here. The box is cleared, then checked if the item is selected, then
        // forced checked for any section above 0. Only section 0 checkboxes actually reflect the
        // set.
        holder.checkBox.setChecked(false);
        if (selectedEquipments.contains(equipment)){
            holder.checkBox.setChecked(true);
        }
        if (sectionIndex > 1){
            holder.nameText.setTextColor(context.getResources().getColor(R.color.black_10));
        }
        if (sectionIndex > 0){
            holder.checkBox.setChecked(true);
        }
        // Section 1 items join the selection only when their rows are bound.
        if (sectionIndex == 1){
            selectedEquipments.add(equipment);
        }
    }

    /**
     * Looks up the header layout's views once per holder, so binding avoids repeated findViewById
     * calls.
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
     * Looks up the row's name, checkbox and container once per holder.
     */
    public class DescHolder extends RecyclerView.ViewHolder {
        public TextView nameText;

        public CheckBox checkBox;

        public RelativeLayout container;

        public DescHolder(View itemView) {
            super(itemView);
            initViews();
        }

        private void initViews() {
            nameText = (TextView) itemView.findViewById(R.id.txtv_title);
            checkBox = (CheckBox) itemView.findViewById(R.id.checkbox);
            container = (RelativeLayout) itemView.findViewById(R.id.container);
        }
    }

    /**
     * Stores the callback that listener classes read through getItemClickListener. It is null
     * until this is called.
     */
    public void setOnItemClick(EquipmentSelectionCallback listener){
        itemClickListener = listener;
    }

    /**
     * Returns the live selection set, not a copy.
     */
    public Set<Equipment> getSelectEquiments(){
        return selectedEquipments;
    }
}
