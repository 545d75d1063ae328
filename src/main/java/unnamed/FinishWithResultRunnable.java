/*
 * Runnable that sets result code 101 on the edit screen and then finishes it. The result is set
 * first so that it is delivered when the screen closes.
 */
package unnamed;

import com.ralrania.wodui.activity.WoduiAddOrUpActivity;

public class FinishWithResultRunnable implements Runnable {
    final WoduiAddOrUpActivity activity;

    public FinishWithResultRunnable(WoduiAddOrUpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.setResult(101);
        activity.finish();
    }
}
