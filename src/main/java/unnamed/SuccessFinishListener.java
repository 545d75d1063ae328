/*
 * Finish callback that moves SuccessActivity on by calling its static navigateNext with the stored
 * activity.
 */
package unnamed;

import com.ralrania.wodui.activity.SuccessActivity;

public class SuccessFinishListener implements FinishListener {
    final SuccessActivity activity;

    public SuccessFinishListener(SuccessActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        SuccessActivity.navigateNext(activity);
    }
}
