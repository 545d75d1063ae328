/*
 * Binds employee rows, each showing nickname, phone and a switch set from the stock right flag.
 * Row taps go to an EmployeeItemClickListener built per row, and the delete button is handed to
 * the holder with the row position. The permission callback is stored by setQuanxianClickListen
 * and read by outside listener classes through the static getter.
 */
package com.ralrania.wodui.adapter;

import android.annotation.SuppressLint;
import android.widget.RelativeLayout;
import android.widget.Switch;

import com.ralrania.wodui.R;
import com.ralrania.wodui.bean.EmployesBean;
import com.ralrania.wodui.extend.BaseRecyclerViewAdapter;
import com.ralrania.wodui.extend.BaseRecyclerViewHolder;

import java.util.List;

import unnamed.EmployeeItemClickListener;
import unnamed.EmployeeClickListener;

public class EmployesAdapter extends BaseRecyclerViewAdapter {

    /**
     * Null until setQuanxianClickListen is called, so readers of getQuanxianListener must allow
     * for that.
     */
    private EmployeeClickListener quanxianListener;

    // 供外部点击监听类读取回调
    public static EmployeeClickListener getQuanxianListener(EmployesAdapter adapter) {
        return adapter.quanxianListener;
    }

    public EmployesAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void convert(BaseRecyclerViewHolder holder, final Object item, int position) {
        final EmployesBean employesBean = (EmployesBean) item;
        holder.setText(R.id.name_tv, employesBean.getNickName());
        holder.setText(R.id.phone_tv, employesBean.getPhone());
        Switch switchButton = holder.getView(R.id.quanxian_bt);
        // Set on every bind because holders are recycled, so a reused switch does not keep the
        // previous employee's state.
        switchButton.setChecked(employesBean.isStockRight());
        RelativeLayout relativeLayout = holder.getView(R.id.rl_layout);
        // A new listener is created per bind so it refers to the employee currently in this row.
        relativeLayout.setOnClickListener(new EmployeeItemClickListener(this, employesBean));
        // Hands the row position to the holder for the delete button, so the click can be mapped
        // back to its row.
        holder.setOnClick(R.id.delete_bt, position);
    }
    public void setQuanxianClickListen(EmployeeClickListener quanxianClickListen) {
        this.quanxianListener = quanxianClickListen;
    }
}
