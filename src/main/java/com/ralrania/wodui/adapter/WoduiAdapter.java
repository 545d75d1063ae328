/*
 * Binds each WoduiBean's name and status into a list row. The status sets the state button's text,
 * enabled flag and background and the row background. Each bind attaches a status-button listener
 * built from the adapter and row position. The callback stored by setOnStatuClickListener is not
 * used here and is exposed only through the static getter.
 */
package com.ralrania.wodui.adapter;

import android.content.Context;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralrania.wodui.R;
import com.ralrania.wodui.bean.WoduiBean;
import com.ralrania.wodui.extend.BaseRecyclerViewAdapter;
import com.ralrania.wodui.extend.BaseRecyclerViewHolder;

import java.util.List;

import unnamed.WoduiClickCallback;
import unnamed.WoduiStatusButtonClickListener;

public class WoduiAdapter extends BaseRecyclerViewAdapter {
    private Context context;
    private WoduiClickCallback statuClickListener;
    public WoduiAdapter(Context context, List data) {
        super(R.layout.item_woduilist, data);
        this.context = context;
    }

    @Override
    public void convert(BaseRecyclerViewHolder holder, Object item, int position) {
        WoduiBean woduiBean = (WoduiBean) item;
        TextView textView = (TextView) holder.getView(R.id.text_name);
        // The text colour is reset on every bind because status 2 changes it; without the reset a
        // recycled row would keep that colour.
        textView.setTextColor(context.getResources().getColor(R.color.color_textHint));
        textView.setText(woduiBean.getName());
        final TextView stateView = (TextView) holder.getView(R.id.text_state);
        RelativeLayout relativeLayout = (RelativeLayout) holder.getView(R.id.layout_line);
        // Statuses 0 and 1 enable the button with blue or green backgrounds, and status 2 disables
        // it. Any other value matches no case, so the row keeps the button text, state and
        // backgrounds from its previous binding.
        switch (woduiBean.getStatus()) {
            case 0:
                stateView.setText("开始");
                stateView.setEnabled(true);
                stateView.setBackgroundResource(R.drawable.bg_button_blue);
                relativeLayout.setBackgroundResource(R.color.color_jinzhang);
                break;
            case 1:
                stateView.setText("结束");
                stateView.setEnabled(true);
                stateView.setBackgroundResource(R.drawable.bg_button_green);
                relativeLayout.setBackgroundResource(R.color.color_integral_value);
                break;
            case 2:
                stateView.setText("已结束");
                stateView.setBackgroundResource(R.color.color_normaltext);
                stateView.setEnabled(false);
                relativeLayout.setBackgroundResource(R.color.color_jinzhang);
                textView.setTextColor(context.getResources().getColor(R.color.color_default_text));
                break;
        }
        // A new listener is made on every bind so its stored position matches the row now shown.
        stateView.setOnClickListener(new WoduiStatusButtonClickListener(this,position));

    }
    public void setOnStatuClickListener(WoduiClickCallback listener) {
        statuClickListener = listener;
    }


    public static WoduiClickCallback getStatuClickListener(WoduiAdapter adapter) {
        return adapter.statuClickListener;
    }
}
