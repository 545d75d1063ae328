/*
 * Forwards connection results posted to a Handler on to the WifiBroadCastReceiver's connect
 * listener.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.ralrania.wodui.tools.WifiBroadCastReceiver;

/**
 * Wifi广播的handler
 */
public class WifiMessageHandler implements Handler.Callback {

    final WifiBroadCastReceiver receiver;

    public WifiMessageHandler(WifiBroadCastReceiver self) {
        this.receiver = self;
    }

    /**
     * 把连接结果转给接收器的连接监听者
     */
    @Override
    public boolean handleMessage(Message m) {
        // Code 4352 always reports status 1, 4353 passes arg1 through, and other codes are
        // ignored; returning false lets the Handler's own handleMessage run as well.
        switch (m.what) {
            case 4352:
                WifiBroadCastReceiver.getConnectListener(receiver).connectListen(4352, 1);
                break;
            case 4353:
                WifiBroadCastReceiver.getConnectListener(receiver).connectListen(4353, m.arg1);
                break;
        }
        return false;
    }
}
