/*
 * Shows ChejianBean items in the given row layout, writing each item's name into the title view.
 */
package com.ralrania.wodui.adapter;

import com.ralrania.wodui.R;
import com.ralrania.wodui.bean.ChejianBean;
import com.ralrania.wodui.extend.BaseRecyclerViewAdapter;
import com.ralrania.wodui.extend.BaseRecyclerViewHolder;

import java.util.List;

public class ChejianAdapter extends BaseRecyclerViewAdapter {

    public ChejianAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseRecyclerViewHolder holder, Object item, int position) {
        // Assumes every list item is a ChejianBean, and any other type throws ClassCastException.
        ChejianBean chejianBean = (ChejianBean) item;
        holder.setText(R.id.title, chejianBean.getName());
    }

}
