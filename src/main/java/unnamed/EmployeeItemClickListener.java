/*
 * Click handler for one row that forwards its bound employee bean to the listener registered on
 * the adapter.
 */
package unnamed;

import android.view.View;

import com.ralrania.wodui.adapter.EmployesAdapter;
import com.ralrania.wodui.bean.EmployesBean;

public class EmployeeItemClickListener implements View.OnClickListener {
    final EmployesAdapter adapter;
    final EmployesBean bean;

    public EmployeeItemClickListener(EmployesAdapter adapter, EmployesBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        // The listener may be unset. Without this check, a tap before a listener is registered
        // would throw a NullPointerException.
        if (EmployesAdapter.getQuanxianListener(adapter) != null) {
            EmployesAdapter.getQuanxianListener(adapter).onClick(bean);
        }
    }
}
