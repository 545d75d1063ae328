/*
 * Opens the TCP link to the gateway on port 8710 on its own thread. It arms the connector's 5 s
 * and 10 s timers, removes the pending 15 s join timeout, then blocks in readLoop until the link
 * ends. Whatever happens, the finally step closes the connection and clears the connecting flag.
 */
package unnamed;

import android.util.Log;

import com.ralrania.wodui.event.common.ScanDeviceEvent;
import com.umeng.analytics.MobclickAgent;

import java.net.InetSocketAddress;
import java.net.Socket;
import org.greenrobot.eventbus.EventBus;

class ApSocketConnectTask implements Runnable {
    final String host;
   final ApWifiConnector apConnector;

    ApSocketConnectTask(ApWifiConnector apConnector, String host) {
        this.apConnector= apConnector;
        this.host = host;
    }

    @Override
    public void run() {
        Log.e(ApWifiConnector.TAG,"客户端isConnected:"+apConnector.isConnected());
        // If a connect is already running or the link is up, it only re-announces success with
        // state 10. The check and the claim are one step, so two quick starts open one socket.
        boolean start;
        synchronized (apConnector) {
            start = !apConnector.connecting && !apConnector.isConnected();
            apConnector.connecting |= start;
        }
        if (start) {
            try {
                Log.e(ApWifiConnector.TAG,"启动客户端:" + host + "--"+  8710);

                apConnector.socket = new Socket();
                apConnector.socket.setKeepAlive(true);
                // Connects with no timeout, so this thread can block until the platform gives up.
                apConnector.socket.connect(new InetSocketAddress(host, 8710));
                Log.e(ApWifiConnector.TAG, "网关连接成功");
                // Pending copies are removed first so only one 101 and one 111 stay queued per
                // connection.
                if (apConnector.handler.hasMessages(101)) {
                    apConnector.handler.removeMessages(101);
                }
                apConnector.handler.sendEmptyMessageDelayed(101, 5000);
                if (apConnector.handler.hasMessages(111)) {
                    apConnector.handler.removeMessages(111);
                }
                apConnector.handler.sendEmptyMessageDelayed(111, 10000);

                if (apConnector.handler.hasMessages(122)) {

                    apConnector.handler.removeMessages(122);

                }

                // Blocks until end of stream or a read error.
                apConnector.readLoop();

            } catch (Exception ex) {
                MobclickAgent.reportError(apConnector.context, ex);
                MobclickAgent.reportError(apConnector.context, "连接时断开：" + ex);
            } finally {
                // canRecon false: if the link was up, state 0 is posted and the AP network
                // dropped; a failed connect only clears connecting.
                apConnector.closeConnect(false);
            }
        } else {
            // A connect still in progress posts nothing here.
            if (apConnector.isConnected()) {
                ScanDeviceEvent scanDeviceEvent = new ScanDeviceEvent();
                scanDeviceEvent.setState(10);
                scanDeviceEvent.setMsg("网关连接成功");
                EventBus.getDefault().post(scanDeviceEvent);
            }
        }
    }
}
