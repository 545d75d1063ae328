/*
 * Binds list items into a recycler view, using each item's toString as the row text and marking at
 * most one row as selected. Callers choose the selected index through setSelectPosition, which
 * redraws every row.
 */
package com.ralrania.wodui.dialog;

import android.widget.TextView;

import com.ralrania.wodui.R;
import com.ralrania.wodui.extend.BaseRecyclerViewAdapter;
import com.ralrania.wodui.extend.BaseRecyclerViewHolder;

import java.util.List;

public class BottomSelectAdapter extends BaseRecyclerViewAdapter {

    /**
     * The value -1 matches no row position, so no row shows as selected until a position is set.
     */
    private int selectedPosition = -1;

    public BottomSelectAdapter(int layoutId, List datas) {
        super(layoutId, datas);
    }

    /**
     * notifyDataSetChanged rebinds every row, so the old and new selected rows both pick up the
     * change through convert.
     */
    public void setSelectPosition(int position) {
        this.selectedPosition = position;
        this.notifyDataSetChanged();
    }

    @Override
    public void convert(BaseRecyclerViewHolder holder, Object data,final int position) {
        String item = data.toString();
        TextView tvContent = holder.getView(R.id.tv_content);
        tvContent.setText(item);
        tvContent.setSelected(false);
        tvContent.setSelected(selectedPosition == position);
    }
}
