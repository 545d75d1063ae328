/*
 * Timer job that posts a message with what set to 1 to the activity's handler, so the view updates
 * happen on the handler's thread rather than the timer's thread.
 */
package unnamed;

import android.os.Message;

import com.ralrania.wodui.activity.WelcomeActivity;

import java.util.TimerTask;

public class WelcomeCountdownTask extends TimerTask {
    final WelcomeActivity activity;

    public WelcomeCountdownTask(WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Message message = new Message();
        message.what = 1;
        activity.handler.sendMessage(message);
    }
}
