/*
 * Binds one WareBean per row into text fields for name, batch, source, stock count, unit and
 * remarks; every item must be a WareBean or the cast fails.
 */
package com.ralrania.wodui.adapter;

import com.ralrania.wodui.R;
import com.ralrania.wodui.bean.WareBean;
import com.ralrania.wodui.extend.BaseRecyclerViewAdapter;
import com.ralrania.wodui.extend.BaseRecyclerViewHolder;

import java.util.List;

public class WareAdapter extends BaseRecyclerViewAdapter {

    public WareAdapter(int layoutId, List items) {
        super(layoutId, items);
    }

    @Override
    public void convert(BaseRecyclerViewHolder holder, Object item, int position) {

        WareBean ware = (WareBean) item;
        holder.setText(2131231178, ware.getWoduiName());
        holder.setText(R.id.text_batch, ware.getName());
        holder.setText(R.id.text_laiyuan, ware.getType());
        // Concatenation turns the stock count into text.
        holder.setText(R.id.text_num, ware.getStockNum() + "");
        // A missing unit shows as empty text and does not fail on getName.
        holder.setText(R.id.text_unit, ware.getUnit() != null ? ware.getUnit().getName() : "");
        holder.setText(R.id.text_method, ware.getRemarks());
    }
}
