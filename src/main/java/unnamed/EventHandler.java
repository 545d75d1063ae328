/*
 * Handler on the given Looper that calls owner.flushEvents when a message with what equal to 150
 * arrives; it ignores all other messages.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

class EventHandler extends Handler {

    final WebViewController owner;

    EventHandler(WebViewController owner, Looper looper) {
        super(looper);

        this.owner = owner;
    }

    @Override
    public void handleMessage(Message message) {

        if (message.what == 150) {
            this.owner.flushEvents();
        }
    }
}
