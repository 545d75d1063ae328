/*
 * Binds a list of ChartDataBean readings into cards inflated from one layout, sized from a shared
 * width and decorated according to two index fields. Every bind first hides all optional panels,
 * then shows them again by rule. The bottom panels appear on the showPositon card when it is near
 * positon. Duplicate middle readings appear on card 0 and on the card before positon, and
 * duplicate bottom readings on the card after it. Readings go to both main and duplicate views,
 * and click listeners receive the adapter and the bound position. setPositon redraws every card,
 * while setShowPositon only stores its value, so a redraw must follow it.
 */
package com.ralrania.wodui.adapter;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralrania.wodui.R;
import com.ralrania.wodui.bean.ChartDataBean;
import com.ralrania.wodui.bean.WoduiBean;
import com.ralrania.wodui.extend.BaseRecyclerViewHolder;
import com.ralrania.wodui.widget.CircleMessageView;
import com.ralrania.wodui.widget.CircleMsgTopView;

import java.util.ArrayList;
import java.util.List;

import unnamed.AdapterItemDeleteClickListener;
import unnamed.AdapterItemNameClickListener;
import unnamed.MainBottomChartClickListener;

/**
 * Variant with side panels: positon is an item index, and the items next to it show duplicate
 * reading views.
 */
public class MainBottomRecyclerViewAdapter<T> extends RecyclerView.Adapter<BaseRecyclerViewHolder> {
    /**
     * Null after the context-and-layout constructor until addItems runs; getItemCount treats null
     * as no items.
     */
    private List<ChartDataBean> items;
    private Context context;
    /**
     * Layout resource inflated for every holder; it must contain every view id that
     * onBindViewHolder looks up.
     */
    private int layoutId;
    /**
     * Index of the single card that may show both bottom panels; starts at 0 and clearAll resets
     * it.
     */
    private int showPositon;
    /**
     * Center index that decides which neighbouring cards show duplicate readings; starts at 0 and
     * clearAll resets it.
     */
    private int positon;
    /**
     * Held only so getWodui can return it; null until setWodui.
     */
    private WoduiBean wodui;
    /**
     * Total width shared by the cards; 0 keeps the width given by the layout.
     */
    private int weight;

    /**
     * Leaves items null, so nothing is shown until addItems supplies a list.
     */
    public MainBottomRecyclerViewAdapter(Context context, int layoutId) {
        this.context = context;
        this.layoutId = layoutId;
    }
    public void setWodui(WoduiBean  params){
        wodui = params;
    }
    /**
     * Takes effect on the next bind; nothing is redrawn here.
     */
    public void setWeight(int params){
        weight = params;
    }

    /**
     * @param items  List<ChartDataBean>
     */
    public MainBottomRecyclerViewAdapter(int layoutId, List<ChartDataBean> items) {
        // This constructor sets no context, so getContext returns null for adapters built this
        // way.
        this.layoutId = layoutId;
        this.items = items == null ? new ArrayList<ChartDataBean>() : items;
    }

    /**
     * 批量添加数据
     */
    public void addItems(List<ChartDataBean> items) {
        // Appends when both lists exist; otherwise the given list replaces the field by reference,
        // so a null argument leaves items null and getItemCount at 0.
        if (this.items != null && items != null) {
            this.items.addAll(items);
        } else {
            this.items = items;
        }
        notifyDataSetChanged();
    }

    public void removeItem(int position) {
        // List.remove throws IndexOutOfBoundsException for a position outside the list. The full
        // notify rebinds every holder, so listeners that captured old positions get the shifted
        // ones.
        items.remove(position);
        notifyDataSetChanged();
    }

    public void clearAll() {
        if (items != null) {
            items.clear();
        }
        // Indexes reset together with the data, so the next list starts with card 0 as both center
        // and panel card.
        showPositon = 0;
        positon = 0;
        notifyDataSetChanged();
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        return new BaseRecyclerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final BaseRecyclerViewHolder holder, final int position) {
        String btnName;
        final ChartDataBean bean = items.get(position);
        final RelativeLayout view_item = (RelativeLayout) holder.getView(R.id.view_item);
        final ConstraintLayout left_bottom = (ConstraintLayout) holder.getView(R.id.left_bottom);
        final ConstraintLayout right_bottom = (ConstraintLayout) holder.getView(R.id.right_bottom);
        btnName = bean.getApparaName();
        // Names longer than two characters are cut to two plus "...", so "ABCDE" shows as "AB..."
        // while "AB" stays as is; getApparaName must not return null because length() is called on
        // it.
        holder.setText(R.id.tv_adapterName, btnName.length() > 2 ? btnName.substring(0, 2) + "..." : btnName);
        // Widths split weight evenly by count. With weight 900, one item gets 900, two get 450
        // each, and three or more get 300 each.
        if (weight != 0){
            // The existing LayoutParams object is changed in place; no setLayoutParams call
            // follows.
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams)view_item.getLayoutParams();
            if(items.size() == 1){
                params.width = weight;
            }else if(items.size() == 2){
                params.width = weight / 2;
            }else{
                params.width = weight / 3;
            }
        }
        // Holders are reused, so every optional view is hidden on each bind. Only the checks below
        // make them visible again.
        left_bottom.setVisibility(View.INVISIBLE);
        right_bottom.setVisibility(View.INVISIBLE);

        View c_middle = holder.getView(R.id.c_middle);
        View c_middle_right = holder.getView(R.id.c_middle_right);
        CircleMessageView cmv_left_middle = (CircleMessageView) holder.getView(R.id.cmv_left_middle);
        CircleMessageView cmv_right_mid = (CircleMessageView) holder.getView(R.id.cmv_right_mid);
        c_middle.setVisibility(View.INVISIBLE);
        c_middle_right.setVisibility(View.INVISIBLE);
        cmv_left_middle.setVisibility(View.INVISIBLE);
        cmv_right_mid.setVisibility(View.INVISIBLE);


        View c_bottom_left = holder.getView(R.id.c_bottom_left);
        View c_bottom_right = holder.getView(R.id.c_bottom_right);
        CircleMsgTopView cmv_left_bottom = (CircleMsgTopView) holder.getView(R.id.cmv_left_bottom);
        CircleMsgTopView cmv_right_bottom = (CircleMsgTopView) holder.getView(R.id.cmv_right_bottom);
        c_bottom_left.setVisibility(View.INVISIBLE);
        c_bottom_right.setVisibility(View.INVISIBLE);
        cmv_left_bottom.setVisibility(View.INVISIBLE);
        cmv_right_bottom.setVisibility(View.INVISIBLE);

        // Only one card can match, since showPositon is a single index.
        if(showPositon == position){
            // Bottom panels show only when showPositon is within one of positon. For example,
            // positon 4 allows showPositon 3, 4 or 5.
            if(showPositon >= positon -1 && showPositon <= positon + 1){
                // Focus goes to the card whose bottom panels are shown.
                view_item.requestFocus();
                left_bottom.setVisibility(View.VISIBLE);
                right_bottom.setVisibility(View.VISIBLE);
            }
        }
        // With more than two items, item 0 and the item before positon show the middle readings.
        // The item after positon shows the bottom readings. The matching side panel stays hidden
        // even on the showPositon item.
        if(items.size() > 2){
            // Example with five items and positon 2: items 0 and 1 take this branch, item 3 takes
            // the next one, and items 2 and 4 take neither. With positon 1, item 0 matches this
            // branch once and item 2 gets the bottom readings.
            if(position == positon -1 || position == 0){
                left_bottom.setVisibility(View.INVISIBLE);
                c_middle.setVisibility(View.VISIBLE);
                c_middle_right.setVisibility(View.VISIBLE);
                cmv_left_middle.setVisibility(View.VISIBLE);
                cmv_right_mid.setVisibility(View.VISIBLE);
            }else if(position == positon +1 ){
                right_bottom.setVisibility(View.INVISIBLE);
                c_bottom_left.setVisibility(View.VISIBLE);
                c_bottom_right.setVisibility(View.VISIBLE);
                cmv_left_bottom.setVisibility(View.VISIBLE);
                cmv_right_bottom.setVisibility(View.VISIBLE);
            }
        }

        CircleMsgTopView cmv_temperature_indoor = (CircleMsgTopView) holder.getView(R.id.cmv_temperature_indoor);
        // Readings become text by string concatenation, so each shows in its default string form.
        cmv_temperature_indoor.setTopText(bean.getFloatTemperature() + "");
        cmv_temperature_indoor.setBottomText(bean.getFloatHumidity() + "");
        // Each reading goes to both its main view and its duplicate, so whichever one is visible
        // shows the same value.
        cmv_left_bottom.setTopText(bean.getFloatTemperature()  + "");
        cmv_left_bottom.setBottomText(bean.getFloatHumidity() + "");
        CircleMsgTopView cmv_temperature_outdoor = (CircleMsgTopView) holder.getView(R.id.cmv_temperature_outdoor);
        cmv_temperature_outdoor.setTopText(bean.getFloatTemperature2() + "");
        cmv_temperature_outdoor.setBottomText(bean.getFloatInHumidity() + "");
        cmv_right_bottom.setTopText(bean.getFloatTemperature2()+ "");
        cmv_right_bottom.setBottomText(bean.getFloatInHumidity() + "");
        CircleMessageView cmvA = (CircleMessageView) holder.getView(R.id.cmv_a);
        cmvA.setText(bean.getFloatTemperature1() + "");
        cmv_left_middle.setText(bean.getFloatTemperature1() + "");
        CircleMessageView cmvB = (CircleMessageView) holder.getView(R.id.cmv_b);
        cmvB.setText(bean.getFloatTemperature3() + "");
        cmv_right_mid.setText(bean.getFloatTemperature3() + "");
        // The tag keeps this bind's position on the card view.
        holder.itemView.setTag(position);
        TextView tv_adapterName = (TextView) holder.getView(R.id.tv_adapterName);
        View tv_adapterDelete = holder.getView(R.id.tv_adapterDelete);
        // The name and the delete view have separate listeners, each holding this bind's position.
        tv_adapterName.setOnClickListener(new AdapterItemNameClickListener(this, position));
        tv_adapterDelete.setOnClickListener(new AdapterItemDeleteClickListener(this, position));
        // One listener instance serves all eight reading views, so a tap on any of them reports
        // the same position.
        MainBottomChartClickListener chartClickListener = new MainBottomChartClickListener(this, position);
        cmv_left_bottom.setOnClickListener(chartClickListener);
        cmv_right_bottom.setOnClickListener(chartClickListener);
        cmvA.setOnClickListener(chartClickListener);
        cmvB.setOnClickListener(chartClickListener);
        cmv_temperature_indoor.setOnClickListener(chartClickListener);
        cmv_temperature_outdoor.setOnClickListener(chartClickListener);
        cmv_left_middle.setOnClickListener(chartClickListener);
        cmv_right_mid.setOnClickListener(chartClickListener);
    }
    @Override
    public int getItemCount() {
        // Null items count as zero, so an adapter built without a list renders empty.
        return items != null ? items.size() : 0;
    }

    public int getShowPositon() {
        return showPositon;
    }

    /**
     * Every item is rebound, so the panels next to both the old and the new positon follow.
     */
    public void setPositon(int positon) {
        this.positon = positon;
        notifyDataSetChanged();
    }

    /**
     * Assigns and returns the value without notifying; follow it with setPositon or a notify call
     * so the panels redraw.
     */
    public static int setShowPositon(MainBottomRecyclerViewAdapter adapter,int params) {
        return adapter.showPositon = params;
    }

    /**
     * get method
     */
    public static Context getContext(MainBottomRecyclerViewAdapter adapter){
        // Null when the layout-and-list constructor built the adapter.
        return adapter.context;
    }
    public static List getItems(MainBottomRecyclerViewAdapter adapter){
        // Returns the field itself, not a copy; changes made through it need a notify call to
        // appear.
        return adapter.items;
    }
    public static WoduiBean getWodui(MainBottomRecyclerViewAdapter adapter){
        // Null until setWodui is called.
        return adapter.wodui;
    }
}
