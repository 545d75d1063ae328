package unnamed;

import android.os.Bundle;
import android.os.Message;
import android.util.Log;

import com.umeng.analytics.MobclickAgent;

import java.io.IOException;

/**
 * Writes the payload it was created with, then arms a 16 s timeout (333) that an SSID reply
 * cancels; a failed write sends 333 at once. If the socket is null or not connected, nothing is
 * sent and no timeout is armed.
 */
class ApSendTask implements Runnable {
 final ApWifiConnector connector;
 final byte[] data;

    ApSendTask(ApWifiConnector connector, byte[] data) {
        this.connector = connector;
        this.data = data;
    }

    @Override
    public void run() {
        try {
                if (connector.socket != null && connector.socket.isConnected()) {
                    connector.socket.getOutputStream().write(data);
                    connector.socket.getOutputStream().flush();
                    Log.e(ApWifiConnector.TAG,"发送成功："+ new String(data));
                    Message message = new Message();
                    message.what = 333;
                    Bundle bud = new Bundle();
                    bud.putString("msg", "设置网关WIFI超时");
                    message.setData(bud);
                    connector.handler.sendMessageDelayed(message, 16 * 1000);

                }
            } catch (IOException e) {
                e.printStackTrace();
                MobclickAgent.reportError(connector.context, "Tcp发送异常：" + new String(data));
                connector.handler.sendEmptyMessage(333);
            }
        }
    }
