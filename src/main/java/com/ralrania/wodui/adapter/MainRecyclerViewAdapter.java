/*
 * Binds chart-data rows into one inflated layout. Each row shows a name cut to two characters, two
 * CircleMsgTopView dials with temperature/humidity pairs and two CircleMessageView values. The row
 * at showPositon shows its bottom panel, and when weight is nonzero the row and panel widths are
 * recomputed from it according to the list size. Click listeners are rebuilt on every bind from
 * the adapter and row position. Static accessors read context, items and wodui and set showPositon
 * from outside. The context comes either from the constructor or from the first onCreateViewHolder
 * call, which always runs before any bind that reads dimensions.
 */
package com.ralrania.wodui.adapter;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.ralrania.wodui.R;
import com.ralrania.wodui.bean.ChartDataBean;
import com.ralrania.wodui.bean.WoduiBean;
import com.ralrania.wodui.extend.BaseRecyclerViewHolder;
import com.ralrania.wodui.widget.CircleMessageView;
import com.ralrania.wodui.widget.CircleMsgTopView;

import java.util.ArrayList;
import java.util.List;

import unnamed.MainBottomClickListener;
import unnamed.MainRecyclerItemClickListener;

public class MainRecyclerViewAdapter<T> extends RecyclerView.Adapter<BaseRecyclerViewHolder> {
    /**
     * Stays null after the context constructor until addItems supplies a list; getItemCount
     * reports 0 while it is null.
     */
    private List<ChartDataBean> items;
    private Context context;
    private int layoutId;
    /**
     * Index of the one row whose bottom panel is visible, and which gets the larger share of width
     * when there are exactly two rows; clearAll resets it to 0.
     */
    private int showPositon;
    private double positon;
    private WoduiBean wodui;
    /**
     * Total width in pixels shared among the rows; 0 leaves the inflated layout widths untouched.
     */
    private int weight;

    public MainRecyclerViewAdapter(Context context, int layoutId) {
        this.context = context;
        this.layoutId = layoutId;
    }
    public void setWodui(WoduiBean  params){
        wodui = params;
    }
    public void setWeight(int params){
        weight = params;
    }

    /**
     * @param items  List<ChartDataBean>
     */
    public MainRecyclerViewAdapter(int layoutId, List<ChartDataBean> items) {
        this.layoutId = layoutId;
        this.items = items == null ? new ArrayList<ChartDataBean>() : items;
    }

    /**
     * 批量添加数据
     */
    public void addItems(List<ChartDataBean> items) {
        // Appends when both lists exist; otherwise the given list itself becomes the backing list,
        // so passing null leaves the adapter empty.
        if (this.items != null && items != null) {
            this.items.addAll(items);
        } else {
            this.items = items;
        }
        notifyDataSetChanged();
    }

    public void removeItem(int position) {
        // A whole-set refresh rebinds every row, so each listener is rebuilt with the row's new
        // position after the shift.
        items.remove(position);
        notifyDataSetChanged();
    }

    public void clearAll() {
        if (items != null) {
            items.clear();
        }
        showPositon = 0;
        positon = 0;
        notifyDataSetChanged();
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        // The layout-and-list constructor has no context: the list's serves the binds and clicks.
        if (context == null) {
            context = parent.getContext();
        }
        return new BaseRecyclerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final BaseRecyclerViewHolder holder, final int position) {
        String btnName;
        final ChartDataBean bean = items.get(position);
        final RelativeLayout itemLayout = (RelativeLayout) holder.getView(R.id.view_item);
        final ConstraintLayout iv_bottom = (ConstraintLayout) holder.getView(R.id.view_bottom);
        btnName = bean.getApparaName();
        // Names longer than two characters become the first two plus an ellipsis, e.g. "Boiler"
        // shows as "Bo..."; a null name throws here.
        holder.setText(R.id.tv_adapterName, btnName.length() > 2 ? btnName.substring(0, 2) + "..." : btnName);
        // Both branches set visibility because a recycled holder keeps whatever the previous row
        // left.
        if (position != showPositon) {
            iv_bottom.setVisibility(View.GONE);
        } else {
            iv_bottom.setVisibility(View.VISIBLE);
        }
        if (weight != 0){
            // Both params objects are edited in place, and the row and its bottom panel always get
            // the same width.
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams)itemLayout.getLayoutParams();
            RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams)iv_bottom.getLayoutParams();
            if(items.size() == 1){
                params.width = weight;
                params2.width = weight;
            }else if(items.size() == 2){
                if (position == showPositon){
                    // With two rows the shown one takes half of weight but never less than the
                    // bottom-panel dimension, and the other takes the rest, so together they equal
                    // weight; e.g. weight 800 and a 500px dimension give 500 and 300.
                    params.width = Math.max(weight / 2,context.getResources().getDimensionPixelSize(R.dimen.app_main_item_bottom_width));
                    params2.width = Math.max(weight / 2,context.getResources().getDimensionPixelSize(R.dimen.app_main_item_bottom_width));
                }else{
                    params.width = weight - Math.max(weight / 2,context.getResources().getDimensionPixelSize(R.dimen.app_main_item_bottom_width));
                    params2.width = weight - Math.max(weight / 2,context.getResources().getDimensionPixelSize(R.dimen.app_main_item_bottom_width));
                }
            }else{
                // Three or more rows each get a third of weight plus the font dimension, so their
                // total is more than weight; e.g. weight 900 gives 300 plus that dimension for
                // every row.
                params.width = (weight / 3) +  context.getResources().getDimensionPixelSize(R.dimen.app_main_item_text_font_10) ;
                params2.width = (weight / 3) +  context.getResources().getDimensionPixelSize(R.dimen.app_main_item_text_font_10) ;
            }
        }

        CircleMsgTopView temperatureIndoor = (CircleMsgTopView) holder.getView(R.id.cmv_temperature_indoor);
        // Values become text by concatenation with an empty string.
        temperatureIndoor.setTopText(bean.getFloatTemperature() + "");
        temperatureIndoor.setBottomText(bean.getFloatHumidity() + "");
        CircleMsgTopView temperatureOutdoor = (CircleMsgTopView) holder.getView(R.id.cmv_temperature_outdoor);
        temperatureOutdoor.setTopText(bean.getFloatTemperature2() + "");
        temperatureOutdoor.setBottomText(bean.getFloatInHumidity() + "");
        CircleMessageView cmvA = (CircleMessageView) holder.getView(R.id.cmv_a);
        cmvA.setText(bean.getFloatTemperature1() + "");
        CircleMessageView cmvB = (CircleMessageView) holder.getView(R.id.cmv_b);
        cmvB.setText(bean.getFloatTemperature3() + "");
        // The bound position is stored on the row view as its tag.
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(new MainRecyclerItemClickListener(this, position));
        // One listener instance is shared by the row's four dials and carries the adapter and row
        // position.
        MainBottomClickListener mainBottomClickListener = new MainBottomClickListener(this, position);
        cmvA.setOnClickListener(mainBottomClickListener);
        cmvB.setOnClickListener(mainBottomClickListener);
        temperatureIndoor.setOnClickListener(mainBottomClickListener);
        temperatureOutdoor.setOnClickListener(mainBottomClickListener);
    }
    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    public void setPositon(double positon) {
        this.positon = positon;
    }

    /**
     * Assigns the index and returns it without notifying, so the panel and widths change only when
     * the rows are rebound.
     */
    public static int setShowPositon(MainRecyclerViewAdapter adapter,int params) {
        return adapter.showPositon = params;
    }
    /**
     * getContext returns null until the context constructor or onCreateViewHolder has set the
     * field.
     */
    public static Context getContext(MainRecyclerViewAdapter adapter){
        return adapter.context;
    }
    public static List getItems(MainRecyclerViewAdapter adapter){
        return adapter.items;
    }
    public static WoduiBean getWodui(MainRecyclerViewAdapter adapter){
        return adapter.wodui;
    }
}
