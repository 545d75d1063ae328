/*
 * Shows equipment groups as sections of a sectioned RecyclerView. Each group gets a header with
 * its name and one row per equipment showing its name and MAC address. expandedStates records per
 * section whether it is expanded; setData marks every section expanded, and a collapsed section
 * reports zero rows. No section has a footer. A row click goes to a listener built from the
 * adapter, section and index within the section, and the item callback is reached through the
 * static getter.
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
import android.widget.TextView;

import com.ralrania.wodui.R;
import com.ralrania.wodui.bean.Equipment;
import com.ralrania.wodui.bean.EquipmentGroupBean;
import com.ralrania.wodui.tools.SectionedRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import unnamed.EquipmentItemClickCallback;
import unnamed.WoduiEquipmentItemClickListener;

public class WoduiEquipmentAdapter extends SectionedRecyclerViewAdapter {
    private LayoutInflater inflater;
    /**
     * Replaced whole by setData; its indexes are the section numbers.
     */
    public ArrayList<EquipmentGroupBean> groups;
    private EquipmentItemClickCallback itemClickListener;
    private Set<Equipment> selectedEquipments = new HashSet<>();
    /**
     * Keyed by section index; a key that was never set reads as false, which counts as collapsed.
     */
    private SparseBooleanArray expandedStates;
    private Context context;


    public WoduiEquipmentAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        expandedStates = new SparseBooleanArray();
    }

    /**
     * groups must not be null. Earlier entries are not cleared; each new index is set to true,
     * e.g. three groups mark sections 0 to 2 expanded.
     */
    public void setData(ArrayList<EquipmentGroupBean> groups) {
        this.groups = groups;
        for (int i = 0; i < groups.size(); i++) {
            expandedStates.put(i, true);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getSectionCount() {
        // A null or empty list gives no sections.
        return groups != null && !groups.isEmpty() ? groups.size() : 0;
    }

    @Override
    public int getItemCountForSection(int section) {
        if (groups.get(section).getList() != null && !groups.get(section).getList().isEmpty()) {
            int size = groups.get(section).getList().size();
            // 折叠的分组不显示子项
            if (size >= 1 && !expandedStates.get(section)) {
                size = 0;
            }
            // For an expanded section 0 this sets the full list size again, the same value already
            // computed above.
            if (section == 0 && expandedStates.get(section)) {
                size = groups.get(0).getList().size();
            }
            return size;
        }
        return 0;
    }

    protected HeaderHolder createHeaderHolder(ViewGroup parent, int viewType) {
        return new HeaderHolder(inflater.inflate(R.layout.item_equiment_header, parent, false));
    }


    @Override
    public RecyclerView.ViewHolder onCreateSectionFooterViewHolder(ViewGroup parent, int viewType) {
        // Returns null; hasFooterInSection is false for every section, and the footer bind does
        // nothing.
        return null;
    }

    protected DescHolder createDescHolder(ViewGroup parent, int viewType) {
        return new DescHolder(inflater.inflate(R.layout.item_equipment, parent, false));
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        return createDescHolder(parent, viewType);
    }

    @Override
    public RecyclerView.ViewHolder onCreateSectionHeaderViewHolder(ViewGroup parent, int viewType) {
        return createHeaderHolder(parent, viewType);
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int section, int relativePosition) {
        // The casts hold because item holders are always DescHolder and header holders are always
        // HeaderHolder.
        bindDesc((DescHolder) holder, section, relativePosition);
    }

    @Override
    public void onBindSectionHeaderViewHolder(RecyclerView.ViewHolder holder, int section) {
        bindHeader((HeaderHolder) holder, section);
    }

    @Override
    public void onBindSectionFooterViewHolder(RecyclerView.ViewHolder holder, int section) {}

    @Override
    public boolean hasFooterInSection(int section) {
        return false;
    }


    protected void bindHeader(HeaderHolder holder, final int section) {

        holder.titleText.setText(groups.get(section).getName());
        // Every section gets the same down arrow, whatever its expanded state.
        holder.arrowIcon.setImageResource(R.drawable.ic_keyboard_arrow_down_black_24dp);
    }

    public static EquipmentItemClickCallback getItemClickListener(WoduiEquipmentAdapter adapter) {
        return adapter.itemClickListener;
    }

    protected void bindDesc(DescHolder holder, int section, final int relativePosition) {
        // Elements of a group's list are cast to Equipment.
        final Equipment equipment = (Equipment) groups.get(section).getList().get(relativePosition);
        String deviceName;
        // A device whose name equals its MAC address shows the name alone; otherwise the address
        // follows in brackets, e.g. "Pump" and "01" give "Pump(01)". getName must not return null.
        if (equipment.getName().equals(equipment.getMacAddress())) {
            deviceName = equipment.getName();
        } else {
            deviceName = equipment.getName() + "(" + equipment.getMacAddress() + ")";
        }

        holder.nameText.setText(deviceName);
        // The checkbox is hidden and the icon shown on every bind, so rows never show a selection
        // mark.
        holder.checkBox.setVisibility(View.GONE);
        holder.icon.setVisibility(View.VISIBLE);
        // The listener gets the section and the index within it, not the flat adapter position.
        holder.itemView.setOnClickListener(new WoduiEquipmentItemClickListener(this, section, relativePosition));

    }


    public void setOnItemClick(EquipmentItemClickCallback listener) {
        itemClickListener = listener;
    }

    /**
     * Returns the live set, not a copy; nothing in this class adds to it.
     */
    public Set<Equipment> getSelectEquiments() {
        return selectedEquipments;
    }

    /**
     * Holds a header row's views, looked up once in the constructor; bindHeader uses only the
     * title and the arrow.
     */
    public class HeaderHolder extends RecyclerView.ViewHolder {

        public LinearLayout headerLayout;
        public View headerView;
        public TextView titleText;
        public ImageView stateIcon, arrowIcon;

        public HeaderHolder(View view) {
            super(view);
            findViews();
        }

        private void findViews() {
            headerLayout = (LinearLayout) itemView.findViewById(R.id.header_layout);
            headerView = itemView.findViewById(R.id.header_view);
            titleText = (TextView) itemView.findViewById(R.id.text_title);
            stateIcon = (ImageView) itemView.findViewById(R.id.icon_status);
            arrowIcon = (ImageView) itemView.findViewById(R.id.icon_arrow);
        }
    }

    /**
     * Holds an equipment row's views, looked up once in the constructor; R.id.text_title is the
     * same id the header uses, but in a different layout.
     */
    public class DescHolder extends RecyclerView.ViewHolder {
        public TextView nameText;
        public CheckBox checkBox;
        public ImageView icon;

        public DescHolder(View view) {
            super(view);
            findViews();
        }

        private void findViews() {
            nameText = (TextView) itemView.findViewById(R.id.text_title);
            checkBox = (CheckBox) itemView.findViewById(R.id.checkbox);
            icon = (ImageView) itemView.findViewById(R.id.icon);

        }
    }
}
