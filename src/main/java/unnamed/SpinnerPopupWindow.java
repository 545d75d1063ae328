/*
 * Drop-down popup holding a list view of spinner choices. The constructor inflates the layout and
 * wires up the list, its row click handler and a shadowed background. refreshData only forwards to
 * the adapter, so it does nothing until setAdatper has been called. showAsDropDown does nothing
 * for a finishing activity and, on Android 7.0 and later, sizes the popup to the space below its
 * anchor.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.ListView;
import android.widget.PopupWindow;

import java.util.List;
import com.ralrania.wodui.R;

public class SpinnerPopupWindow extends PopupWindow {
    private AbstractSpinnerAdapter adapter;
    private ListView listView;
    private Activity activity;
    /**
     * Package-visible so the row click handler can read it.
     */
    OnSpinnerItemClickListener itemListener;

    public SpinnerPopupWindow(Activity activity) {
        super(activity);
        this.activity = activity;
        initViews();
    }

    public void setItemListener(OnSpinnerItemClickListener itemListener) {
        this.itemListener = itemListener;
    }

    public void setAdatper(AbstractSpinnerAdapter adapter) {
        this.adapter = adapter;
        listView.setAdapter(adapter);
    }

    private void initViews() {
        View view = LayoutInflater.from(activity).inflate(R.layout.library_spinner_windown, null);
        setContentView(view);
        setWidth(LayoutParams.WRAP_CONTENT);
        setHeight(LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0));
        listView = (ListView) view.findViewById(R.id.spinner_lv_data);
        listView.setDividerHeight(0);
        listView.setOnItemClickListener(new PopupItemClickListener(this));
        ViewStyleUtils.setShadowDrawable(listView, activity.getResources().getColor(R.color.color_ffffff), activity.getResources().getDimensionPixelSize(R.dimen.corner_radius_3x), Color.parseColor("#33095D09")
                , activity.getResources().getDimensionPixelSize(R.dimen.corner_radius_3x), 0, 0);
    }

    public <T> void refreshData(List<T> objects, int selIndex) {
        // A null list or a selection of -1 leaves the adapter unchanged; other out-of-range
        // indexes are clamped by the adapter.
        if (objects == null || selIndex == -1) {
            return;
        }
        if (adapter != null) {
            adapter.refreshData(objects, selIndex);
        }
    }

    @Override
    public void showAsDropDown(View parent) {
        if (activity.isFinishing()) {
            return;
        }

        // From API 24 the height becomes the screen height minus the anchor's bottom edge. For
        // example, a 1920 px screen with the anchor ending at 400 px gives 1520 px.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect rect = new Rect();
            parent.getGlobalVisibleRect(rect);
            int screenHeight = parent.getResources().getDisplayMetrics().heightPixels;
            setHeight(screenHeight - rect.bottom);
        }

        super.showAsDropDown(parent);
    }
}
