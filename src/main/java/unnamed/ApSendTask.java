package unnamed;

import android.os.Bundle;
import android.os.Message;
import android.util.Log;

import com.umeng.analytics.MobclickAgent;

import java.io.IOException;

/**
 * Writes connector.pendingData as it stands when this thread runs, then arms a 16 s timeout (333)
 * that an SSID reply cancels. If the socket is null or not connected, nothing is sent and no
 * timeout is armed.
 */
class ApSendTask implements Runnable {
 final ApWifiConnector connector;

    ApSendTask(ApWifiConnector connector) {
        this.connector = connector;
    }

    @Override
    public void run() {
        try {
                if (connector.socket != null && connector.socket.isConnected()) {
                    connector.socket.getOutputStream().write(connector.pendingData);
                    connector.socket.getOutputStream().flush();
                    Log.e(ApWifiConnector.TAG,"发送成功："+ new String(connector.pendingData));
                    Message message = new Message();
                    message.what = 333;
                    Bundle bud = new Bundle();
                    bud.putString("msg", "设置网关WIFI超时");
                    message.setData(bud);
                    connector.handler.sendMessageDelayed(message, 16 * 1000);

                }
            } catch (IOException e) {
                e.printStackTrace();
                MobclickAgent.reportError(connector.context, "Tcp发送异常：" + new String(connector.pendingData));
            }
        }
    }
