/*
 * Binds each raw-material item's name into the keyword text view; every item must be a
 * YuanlianBean or the cast fails.
 */
package com.ralrania.wodui.adapter;

import com.ralrania.wodui.R;
import com.ralrania.wodui.bean.YuanlianBean;
import com.ralrania.wodui.extend.BaseRecyclerViewAdapter;
import com.ralrania.wodui.extend.BaseRecyclerViewHolder;

import java.util.List;

/**
 * 原料
 */
public class YuanliaoAdapter extends BaseRecyclerViewAdapter {

    public YuanliaoAdapter(int layoutId, List items) {
        super(layoutId, items);
    }

    @Override
    public void convert(BaseRecyclerViewHolder holder, Object item, int position) {
        YuanlianBean ware = (YuanlianBean) item;
        holder.setText(R.id.wodui_yuanliao_keyword, ware.getName());
    }
}
