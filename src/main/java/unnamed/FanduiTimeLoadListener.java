/*
 * Load-more hook for FanduiTimeActivity that increments the page number before loading, so each
 * call fetches the page after the current one.
 */
package unnamed;

import com.ralrania.wodui.activity.FanduiTimeActivity;

public class FanduiTimeLoadListener implements LoadListener {
    final FanduiTimeActivity activity;

    public FanduiTimeLoadListener(FanduiTimeActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onLoad() {
        FanduiTimeActivity.increasePageNo(activity);
        FanduiTimeActivity.loadPageList(activity);
    }
}
