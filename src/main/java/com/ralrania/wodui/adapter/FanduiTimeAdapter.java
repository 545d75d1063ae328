/*
 * Shows FanduiTimeBean entries as a vertical timeline. Each row gets a time, a title chosen by
 * type, a person line, and a connector view whose top margin and height depend on where the row
 * sits in the list. The first row gets a distinct circle icon and its line starts lower. The last
 * row's line is shorter, and a list of one row has no line.
 */
package com.ralrania.wodui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralrania.wodui.R;
import com.ralrania.wodui.bean.FanduiTimeBean;
import com.ralrania.wodui.extend.BaseRecyclerViewAdapter;
import com.ralrania.wodui.extend.BaseRecyclerViewHolder;

import java.util.List;

import unnamed.StringUtils;

public class FanduiTimeAdapter extends BaseRecyclerViewAdapter {
    Context context;
    /**
     * Holds the same list given to the base adapter and is used only for its size. It must be the
     * displayed list so the first and last checks match.
     */
    List items;
    public FanduiTimeAdapter(Context context, int layoutResId, List data) {
        super(layoutResId, data);
        this.context = context;
        this.items = data;
    }

    @Override
    public void convert(BaseRecyclerViewHolder holder, Object item, int position) {
        FanduiTimeBean fanduiTimeBean = (FanduiTimeBean) item;
        TextView title = holder.getView(R.id.title_tv);
        TextView address_tv = holder.getView(R.id.address_tv);
        TextView leader_tv = holder.getView(R.id.leader_tv);
        ImageView circle_iv = holder.getView(R.id.circle_iv);
        address_tv.setText(fanduiTimeBean.getPileUpTime());
        // Type 1 is the project start and type 2 the project end, each labelled with the person in
        // charge. Any other type is a turning entry labelled with the person who turned it.
        if (fanduiTimeBean.getType() == 1) {
            title.setText("项目开始时间");
            // A null or empty user name prints the label with nothing after it.
            leader_tv.setText(String.format("负责人：%s", StringUtils.isNotEmpty(fanduiTimeBean.getUserName()) ? fanduiTimeBean.getUserName() : ""));
        } else if (fanduiTimeBean.getType() == 2) {
            title.setText("项目结束时间");
            leader_tv.setText(String.format("负责人：%s", StringUtils.isNotEmpty(fanduiTimeBean.getUserName()) ? fanduiTimeBean.getUserName() : ""));
        } else {
            title.setText("翻堆时间");
            leader_tv.setText(String.format("翻堆人：%s", StringUtils.isNotEmpty(fanduiTimeBean.getUserName()) ? fanduiTimeBean.getUserName() : ""));
        }
        View vv = holder.getView(R.id.vv);
        RelativeLayout.LayoutParams vvParmas = (RelativeLayout.LayoutParams) vv.getLayoutParams();
        // Defaults are reset on each bind because holders are recycled: no top margin, y50 height
        // and the plain round icon.
        vvParmas.topMargin = 0;
        vvParmas.height = context.getResources().getDimensionPixelSize(R.dimen.y50);
        circle_iv.setImageResource(R.drawable.icon_round_yuan);

        // Position 0 is checked before the last-row case, so the first row never gets the last-row
        // height.
        if (position == 0) {
            vvParmas.topMargin = context.getResources().getDimensionPixelSize(R.dimen.y25);
            vv.setLayoutParams(vvParmas);
            circle_iv.setImageResource(R.drawable.icon_round_circle);
        } else if (position == items.size() - 1) {
            // The last row, when it is not also the first, gets the shorter y35 line.
            vvParmas.height = context.getResources().getDimensionPixelSize(R.dimen.y35);
        }

        // Example: with one item, position 0 gets the y25 margin and circle icon, and this check
        // then sets the height to 0, so no connector line shows.
        if (items.size() == 1) {
            vvParmas.height = 0;
        }
        vv.setLayoutParams(vvParmas);
    }
}
