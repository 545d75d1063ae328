/*
 * Callback that takes the bean of a tapped employee row. Implementors decide what the tap does.
 */
package unnamed;

import com.ralrania.wodui.bean.EmployesBean;

public interface EmployeeClickListener {
    void onClick(EmployesBean bean);
}
