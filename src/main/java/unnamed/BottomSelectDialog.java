/*
 * Shows a bottom-anchored dialog that lists strings for single selection. The constructor wires an
 * XRecyclerView to a BottomSelectAdapter built over the items list. setSelectPosition only stores
 * an index, which reaches the adapter on the next setData call or item click.
 * SelectItemClickListener records the tapped index, closes the dialog and then reports the choice
 * through ItemClickCallback. Callers chain the setters, call setData, then showDialog.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.ralrania.wodui.dialog.BottomSelectAdapter;
import com.ralrania.wodui.tools.LinearDividerItemDecoration;
import com.ralrania.wodui.widget.XRecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class BottomSelectDialog extends Dialog {

    private Activity activity;
    private TextView titleView;
    private XRecyclerView recyclerView;
    private TextView cancelButton;

    public BottomSelectDialog(Activity context) {
        super(context, 2131689971);
        activity = context;

        setContentView(2131427416);
        getWindow().setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;

        titleView = (TextView) findViewById(2131231130);
        cancelButton = (TextView) findViewById(2131230775);

        recyclerView = (XRecyclerView) findViewById(2131230824);
        // Pull-to-refresh and load-more are both turned off, so the list has no paging gestures
        // and its content comes from setData.
        recyclerView.setLoadingMoreEnabled(false);
        recyclerView.setPullRefreshEnabled(false);
        recyclerView.setMaxHeight(activity.getResources().getDimensionPixelSize(2131099831));
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.addItemDecoration(new LinearDividerItemDecoration(context,context.getResources().getDimensionPixelSize(2131099780), context.getResources().getColor(2131034195)));

        // items must exist before the adapter is built with it; setData later refills this same
        // list and then notifies the adapter.
        items = new ArrayList<>();
        adapter = new BottomSelectAdapter(2131427407, items);
        recyclerView.setAdapter(adapter);
        adapter.setOnRecyclerViewItemClickListener(new SelectItemClickListener(this));

        cancelButton.setOnClickListener(new BottomSelectCancelClickListener(this));
    }

    /**
     * -1 means nothing is selected, which makes getSelect return null.
     */
    int selectPosition = -1;

    public BottomSelectDialog setSelectPosition(int position) {
        this.selectPosition = position;
        return this;
    }

    /**
     * The set's iteration order becomes the row order, so selectPosition indexes into that order.
     */
    public BottomSelectDialog setData(Set<String> data) {
        items.clear();
        items.addAll(data);
        adapter.setSelectPosition(selectPosition);
        adapter.notifyDataSetChanged();
        return this;
    }

    public BottomSelectDialog setData(List<String> data) {
        items.clear();
        items.addAll(data);
        adapter.setSelectPosition(selectPosition);
        adapter.notifyDataSetChanged();
        return this;
    }

    /**
     * Example: after setData of a, b, c with a selection of 2, this returns c; an index past the
     * end of the list throws IndexOutOfBoundsException.
     */
    public String getSelect() {
        if (selectPosition == -1) {
            return null;
        } else {
            return items.get(selectPosition);
        }
    }

    ItemClickCallback itemClickListener;

    public BottomSelectDialog setItemClickListen(ItemClickCallback c) {
        this.itemClickListener = c;
        return this;
    }

    public void setTitle(String title) {
        if (StringUtils.isNotEmpty(title)) {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(title);
        } else {
            titleView.setVisibility(View.GONE);
        }
    }

    /**
     * A non-null listener replaces the default dismiss listener, so the caller must then close the
     * dialog itself; when StringUtils.isNotEmpty rejects the title, the current text stays.
     */
    public BottomSelectDialog setCancleBtn(String title, View.OnClickListener clickListener) {
        cancelButton.setVisibility(View.VISIBLE);
        if (StringUtils.isNotEmpty(title)) {
            cancelButton.setText(title);
        }
        if (clickListener != null) {
            cancelButton.setOnClickListener(clickListener);
        }
        return this;
    }

    public BottomSelectDialog setCancleBtn(View.OnClickListener clickListener) {
        return setCancleBtn(null, clickListener);
    }

    BottomSelectAdapter adapter;
    private List<String> items;

    public boolean showDialog() {

        // Returns false without showing when the dialog is already visible or the owning activity
        // is finishing.
        if (!this.isShowing() && !activity.isFinishing()) {
            this.show();
            return true;
        } else {
            return false;
        }
    }

    public boolean dismissDialog() {
        if (this.isShowing()) {
            // Any exception from dismiss is dropped, and true is still returned because the dialog
            // was showing.
            try {
                this.dismiss();
            } catch (Exception e) {

            }
            return true;
        } else {
            return false;
        }
    }
}
