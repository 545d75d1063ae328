/*
 * Shows a titled list dialog whose rows come from DialogItemAdapter and that asks for more rows
 * when scrolled to the end. The add and set methods fill the adapter with DialogItem rows. Each
 * row click goes through DialogItemClickListener to that row's callback, and the close button
 * dismisses the dialog. LoadMoreScrollListener reads enableLoad, loadListener, listView and
 * adapter directly, so those fields stay package-private. The window height is recalculated on
 * each focus change and capped at a maximum dimension.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.List;
import java.util.Set;

public class ListLoadDialog extends Dialog{

    private Activity activity;
    ListView listView;


    public ListLoadDialog(Activity context, int themeResId) {
        super(context, themeResId);

        activity = context;

        setContentView(2131427404);
        getWindow().setBackgroundDrawableResource(2131165408);

        adapter = new DialogItemAdapter(this, context, themeResId);
        listView = findViewById(2131230929);
        listView.setDivider(ContextCompat.getDrawable(context, 2131034200));
        listView.setDividerHeight(1);
        listView.setAdapter(adapter);

        titleView = findViewById(2131231161);
        // The title stays hidden until addTitle receives a non-empty string.
        titleView.setVisibility(View.GONE);
        titleBar = findViewById(2131231132);

        closeButton = findViewById(2131230906);
        closeButton.setOnClickListener(new DialogDismissClickListener(this));
        listView.setOnScrollListener(new LoadMoreScrollListener(this));
    }

    private RelativeLayout titleBar;
    private TextView titleView;
    DialogItemAdapter adapter;
    private final ImageView closeButton;
    LoadListener loadListener;
    /**
     * Defaults to true; setEableLoad(false) stops LoadMoreScrollListener from calling onLoad.
     */
    boolean enableLoad = true;

    public void setEableLoad(boolean b) {
        this.enableLoad =b;
    }

    public void setOnLoadListen(LoadListener o) {
        this.loadListener =o;

    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Runs on both gaining and losing focus, so the window size catches up with items added
        // after show at the next focus change.
        adjustWindowSize();
    }
    private void adjustWindowSize() {
        int maxWindowHeight = activity.getResources().getDimensionPixelSize(2131099821);
        // Estimates the list height as the item count times one fixed dimension, instead of
        // measuring the rows.
        int listViewHeight = adapter.getCount() * activity.getResources().getDimensionPixelSize(2131099850);
        int titleViewHeight = activity. getResources().getDimensionPixelSize(2131099856);

        // Example: 8 items at 50 px plus a 40 px title make 440 px, so with a 400 px cap the
        // height is set to 400; 6 items make 340 px, so the window wraps its content.
        if(listViewHeight + titleViewHeight < maxWindowHeight) {
            getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);   //当ListView不满屏幕高度的时候
        } else {
            getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, maxWindowHeight);
        }
    }

    public ListLoadDialog addTitle(String title, int titleColor) {
        if(title != null && title.length() > 0) {
            titleView.setText(title);
            titleView.setVisibility(View.VISIBLE);
        } else {
            titleView.setVisibility(View.GONE);
        }
        // titleColor is a color resource id; 0 keeps the title bar's current background.
        if(titleColor != 0) {
            titleBar.setBackgroundColor(activity.getResources().getColor(titleColor));
        }
        return this;
    }

    public ListLoadDialog addTitle(String title) {
        return addTitle(title, 0);
    }

    public ListLoadDialog addItem(String itemTitle, DialogItemClickCallback callback) {
        DialogItem item = new DialogItem(itemTitle, callback);
        adapter.add(item);
        return this;
    }

    /**
     * Replaces every row, gives all of them one callback, and scrolls back to the top.
     */
    public ListLoadDialog setItems(List<String> titleList,DialogItemClickCallback callback){
        adapter.clear();
        for (String s : titleList) {
            addItem(s,callback);

        }
        listView.setSelection(0);
        return this;
    }
    /**
     * Appends after the existing rows without clearing or scrolling, unlike the Set overload,
     * which replaces the rows as setItems does.
     */
    public ListLoadDialog addItems(List<String> titleList,DialogItemClickCallback callback) {
        for (String s : titleList) {
            addItem(s,callback);

        }
        return this;
    }
    public ListLoadDialog addItems(Set<String> titleList, DialogItemClickCallback callback) {
        adapter.clear();
        for (String s : titleList) {
            addItem(s,callback);

        }
        listView.setSelection(0);
        return this;
    }
    public ListLoadDialog removeAllItem() {
        adapter.clear();
        return this;
    }
    public boolean showDialog() {
        // Returns false when the dialog is already showing or the activity is finishing.
        if (!this.isShowing() && !activity.isFinishing()) {
            this.show();
            return true;
        } else {
            return false;
        }
    }

    public boolean dismissDialog() {
        if (this.isShowing()) {
            try {
                // Exceptions from dismiss are swallowed; true only means the dialog was showing.
                this.dismiss();
            } catch (Exception e) {

            }
            return true;
        } else {
            return false;
        }
    }
}
