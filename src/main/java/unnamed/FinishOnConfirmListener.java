/*
 * Confirm callback that sets result code 1321 on EquimentModelWifiActivity with no data intent,
 * then finishes it, returning control to the activity that started it.
 */
package unnamed;

import com.ralrania.wodui.activity.EquimentModelWifiActivity;

public class FinishOnConfirmListener implements ConfirmCallback{
    final EquimentModelWifiActivity activity;

    public FinishOnConfirmListener(EquimentModelWifiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void cfClick(TipDialog dialog) {
        activity.setResult(1321);
        activity.finish();
    }
}
