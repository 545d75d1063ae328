/*
 * Timer task whose run posts an empty message to the given handler, moving the work from the timer
 * thread to the handler's thread.
 */
package unnamed;

import android.os.Handler;

import com.ralrania.wodui.widget.WheelView;

import java.util.TimerTask;

public class HandlerTimerTask extends TimerTask {
   final WheelView wheelView;
   Handler handler;

   public HandlerTimerTask(WheelView wheelView, Handler handler) {
      this.wheelView = wheelView;
      this.handler = handler;
   }

   @Override
   public void run() {
      this.handler.sendMessage(this.handler.obtainMessage());
   }
}
