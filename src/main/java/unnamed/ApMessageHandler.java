/*
 * Runs the connector's delayed messages on the handler's looper thread. 100 rescans for the AP.
 * 101 polls the socket every 5 s and reports a drop. 111 and 122 restart the AP connect until
 * retryCount reaches maxRetries, then post state 22 asking for a gateway restart. 333 posts a
 * setup-timeout event. The cases read and change the connector's retryCount, scanCount and
 * connecting fields, which ApWifiConnector resets.
 */
package unnamed;

import android.net.wifi.WifiInfo;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.ralrania.wodui.event.common.ScanDeviceEvent;
import com.umeng.analytics.MobclickAgent;
import org.greenrobot.eventbus.EventBus;

class ApMessageHandler extends Handler {
   final ApWifiConnector connector;

    ApMessageHandler(ApWifiConnector connector) {
        this.connector= connector;
    }

    @Override
    public void handleMessage(Message msg) {
        ScanDeviceEvent scanDeviceEvent = new ScanDeviceEvent();
        switch (msg.what) {
            // Scheduled 2 s after a scan that missed the AP; this increment is what lets
            // connectToAp give up once scanCount reaches 5.
            case 100:
                //重连


                connector.scanCount++;

                Log.e(ApWifiConnector.TAG,"重连 scanAp");
                connector.connectToAp();
                break;

            case 101:
                // Re-arms itself every 5 s while the link is up; the first check that finds it
                // down posts state 0 and stops polling.
                if (!connector.isConnected()) {

                    //提示断开连接
                    scanDeviceEvent.setState(0);
                    scanDeviceEvent.setMsg("已断开");
                    EventBus.getDefault().post(scanDeviceEvent);
                    return;
                }
                connector. handler.sendEmptyMessageDelayed(101, 5000);
                break;

            case 111:
                //未收到网关响应，断开后重新连接
                if (connector.retryCount < connector.maxRetries) {
                    // canRecon true closes the socket without posting a disconnect event or
                    // leaving the AP network.
                    connector.closeConnect(true);
                    connector.connectToAp();
                    connector.retryCount++;
                } else {
                    scanDeviceEvent.setState(22);
                    scanDeviceEvent.setMsg("请重启网关让网关进入AP模式然后点击右上角扫描按钮");
                    EventBus.getDefault().post(scanDeviceEvent);
                }
                break;

            case 122:
                Log.e(ApWifiConnector.TAG,"连接超时"+connector.retryCount);
                // With maxRetries 2, retries run at retryCount 0 and 1, a count shared with
                // message 111; the next timeout gives up.
                if (connector.retryCount < connector.maxRetries) {

                    connector.retryCount++;
                    MobclickAgent.reportError(connector.context, "连接超时重新连接");
                    Log.e(ApWifiConnector.TAG,"连接超时重连 "+connector.retryCount);
                    // Cleared so the new ApSocketConnectTask can claim the connect.
                    connector.connecting = false;
                    connector.connectToAp();
                } else {
                    WifiInfo info = WifiHelper.getInstant(connector.context).wifiConnectionInfo();
                    if (info.getSSID().contains(ApWifiConnector.apSsid)) {
                        WifiHelper.getInstant(connector.context).disConnect(info.getNetworkId());
                    }
                    scanDeviceEvent.setState(22);
                    scanDeviceEvent.setMsg("请重启网关让网关进入AP模式然后点击右上角扫描按钮");
                    EventBus.getDefault().post(scanDeviceEvent);
                    MobclickAgent.reportError(connector.context, "连接超时重启网关");
                }
                break;


            case 333:

                //发出通知通知配置网关出错
                scanDeviceEvent.setState(333);
                scanDeviceEvent.setMsg("设置网关超时");
                EventBus.getDefault().post(scanDeviceEvent);

                break;

        }

    }
}
