/*
 * Turns messages from WifiNetworkCallback's Handler into connectListen calls on the owner's
 * listener, passing the message code and either 1 or the message's arg1; other codes are ignored.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

class WifiMessageCallback implements Handler.Callback {

    final WifiNetworkCallback owner;

    WifiMessageCallback(WifiNetworkCallback owner) {
        this.owner = owner;
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 0x1100:
                //连上了AP热点
                owner.wifiListener.connectListen(0x1100, 1);
                break;
            case 0x1101:
                //路由器网络可用
                owner.wifiListener.connectListen(0x1101, msg.arg1);
                break;
        }
        return false;
    }
}
