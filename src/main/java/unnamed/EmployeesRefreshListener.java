/*
 * Paging callbacks for EmployeesActivity: refresh sets the page number to 1 before fetching, and
 * load-more increments it first, e.g. page 3 becomes 4 and page 4 is fetched.
 */
package unnamed;

import com.ralrania.wodui.activity.EmployeesActivity;

public class EmployeesRefreshListener implements OnRefreshLoadListener {
    final EmployeesActivity activity;

    public EmployeesRefreshListener(EmployeesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        EmployeesActivity.accessSetPageNo(activity,1);
        EmployeesActivity.accessFetchEmployesPage(activity);
    }

    @Override
    public void onLoadMore() {
        EmployeesActivity.accessIncrementPageNo(activity);
        EmployeesActivity.accessFetchEmployesPage(activity);
    }
}
