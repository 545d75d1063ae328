/*
 * Joins a gateway's Wi-Fi hotspot and then talks to it over TCP. scanAp starts a scan that joins
 * the first network whose SSID contains apSsid; rescans and timeouts travel as delayed messages on
 * handler, which ApMessageHandler acts on. A separate startClient call opens the socket on a
 * thread of its own, and readLoop feeds each read to onDataReceived, whose ID and SSID replies
 * post ScanDeviceEvent states through EventBus. The socket, the connecting flag and the counters
 * are shared by the caller, the handler thread and the connect and write threads.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.wifi.ScanResult;
import android.os.Handler;
import android.util.Log;

import com.ralrania.wodui.event.common.ScanDeviceEvent;
import com.umeng.analytics.MobclickAgent;

import java.io.IOException;
import java.io.InputStream;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;
import org.greenrobot.eventbus.EventBus;

/**
 *
 * 网关连接管理类，用于连接网关AP热点并与网关进行TCP通信
 */
public class ApWifiConnector {


    static String TAG = "TcpClient";
    //网关AP热点名称与密码
    public static String apSsid = SpUtils.getStringData("ap_wifi_name", "HY-888888");
    public static String apPassword = SpUtils.getStringData("ap_wifi_pass", "AP_WIFI_PASSWORD");
    private static ApWifiConnector instance;
    private Thread connectThread;
    private Thread writeThread;
    /**
     * -1 means no network id is known; connectToAp stores the id of the AP config it creates, and
     * closeConnect passes it to disConnect.
     */
    private int netId = -1;
    Socket socket;

    boolean connecting;
    /**
     * Networks gathered by addWifi across scans, one entry per BSSID.
     */
    List<ScanResult> wifiList = new ArrayList<>();

    private final int MSG_SCAN = 100;
    private final int MSG_RECONNECT = 101;
    private final int MSG_HEARTBEAT = 111;
    private final int MSG_CONNECT_TIMEOUT = 122;
    private final int MSG_CLEANUP = 222;


    /**
     * retryCount counts timeout and heartbeat retries against maxRetries; scanAp and an ID reply
     * reset it to 0. scanCount is bumped on each MSG_SCAN, allows rescans while it is below 5, and
     * is reset to 0 by scanAp and once scanning gives up.
     */
    int retryCount = 0;
    int maxRetries = 2;
    int scanCount = 0;
    Context context;
    /**
     * Handler's no-argument constructor binds to the current thread's Looper, so getInstance must
     * first run on a thread that has one, such as the main thread; every timer case then runs
     * there.
     */
    @SuppressLint("HandlerLeak")
    Handler handler = new ApMessageHandler(this);




    public ApWifiConnector() {
    }

    /**
     * 单例
     */

    public static ApWifiConnector getInstance() {
        if (instance == null) {
            synchronized (ApWifiConnector.class) {
                if (instance == null) {
                    instance = new ApWifiConnector();
                }
            }
        }
        return instance;
    }


    /**
     * 扫描ap wifi
     */
    public boolean scanAp(Context context) {
        // Clearing the timers and both counters first makes each scanAp call start a fresh cycle
        // instead of continuing an earlier one.
        this.context = context;
        clearTimer();
        retryCount = 0;
        scanCount = 0;
        return connectToAp();

    }


    /**
     * Returns false only when location or Wi-Fi is off; every other outcome returns true and is
     * reported through EventBus or a delayed message.
     */
    final synchronized boolean connectToAp() {

        Log.e(TAG, "扫描Wifi：" + scanCount);

        ScanDeviceEvent scanDeviceEvent = new ScanDeviceEvent();
        scanDeviceEvent.setState(21);

        WifiHelper mWifiHelper = WifiHelper.getInstant(context);
        if (!mWifiHelper.isLocation()) {
            //未开启定位服务
            scanDeviceEvent.setMsg("系统检测到未开启GPS定位服务,请开启");
            return false;
        }
        //检测wifi模块
        if (!mWifiHelper.scanWifiAround()) {
            scanDeviceEvent.setMsg("系统检测到未开启WIFI，请开启WIFI");
            return false;
        }

        List<ScanResult> results = mWifiHelper.getWifiScanResult();
        addWifi(results);
        ScanResult scanResult = null;
        Log.d(TAG, "扫描到的wifi size：" + results.size());
        for (ScanResult result : results) {
            // contains, not equals: with apSsid HY-888888, a network named HY-888888-2 also
            // matches, and the first match in scan order wins.
            if (result.SSID.contains(apSsid)) {
                scanResult = result;
                break;
            }
        }
        if (scanResult != null) {
            handler.removeMessages(MSG_SCAN);
            // Any saved config for this BSSID is removed so the new one carries the current
            // apPassword.
            netId = mWifiHelper.findNetworkId(scanResult.BSSID);
            if (netId != -1) {
                //根据网络id移除指定的网络
                mWifiHelper.reMoveNetWork(netId);
            }
            //创建连接
            netId = mWifiHelper.createWifiConfig(scanResult, apPassword);
            Log.e(TAG, "创建连接。。：" + scanResult.SSID + "--" + netId);
            boolean isSuccess = mWifiHelper.eableWifi(results, scanResult);
            if (!isSuccess) {
                scanDeviceEvent.setMsg("连接失败，需要您到手机wifi列表中取消对" + apSsid + "的保存或连接" + apSsid);
                EventBus.getDefault().post(scanDeviceEvent);
            } else {
                if (handler.hasMessages(MSG_CONNECT_TIMEOUT)) {
                    handler.removeMessages(MSG_CONNECT_TIMEOUT);

                }
                // Replaces any pending join timeout; a successful socket connect removes it,
                // otherwise ApMessageHandler retries after 15 s.
                handler.sendEmptyMessageDelayed(MSG_CONNECT_TIMEOUT, 15 * 1000);//连接等待15秒为超时
            }

        } else {
            // scanAp sets scanCount to 0 and each rescan adds 1, so scans run with scanCount 0
            // through 5, six in all, 2 s apart, before state 22 is posted.
            if (scanCount < 5) {
                handler.sendEmptyMessageDelayed(MSG_SCAN, 2000);
            } else {
                MobclickAgent.reportError(context, "未扫描到WIFI请重启网关");
                Log.e(TAG, "未扫描到WIFI");
                scanDeviceEvent.setState(22);
                scanDeviceEvent.setMsg("请重启网关让网关进入AP模式然后点击右上角扫描按钮");
                EventBus.getDefault().post(scanDeviceEvent);
                scanCount = 0;
                WifiHelper.getInstant(context).disConnect(-1);

            }


        }


        return true;
    }

    public void startClient(Context context) {
        this.context = context;
        // The gateway's address in AP mode; the setting "wodui.gatewayHost" points it elsewhere.
        String host = System.getProperty("wodui.gatewayHost", "192.168.4.1");
        startClient(host);
    }


    /**
     * 启动客户端
     *
     * @param host
     */
    public synchronized void startClient(final String host) {
        //异步连接

        connectThread = new Thread(new ApSocketConnectTask(this, host));
        connectThread.setName(TAG);
        connectThread.start();

    }


    /**
     * 接收服务器消息
     */
    final void readLoop() {
        if (isConnected()) {
            try {
                int length = -1;
                InputStream inputStream = socket.getInputStream();
                byte[] buffer = new byte[1024];
                // Each read yields up to 1024 bytes decoded in the platform charset; a reply split
                // across reads, or two replies in one read, reaches onDataReceived exactly as that
                // chunk.
                while ((length = (inputStream.read(buffer))) != -1) {
                    String data = new String(buffer, 0, length);
                    onDataReceived(data);
                }
            } catch (IOException e) {
                e.printStackTrace();
                MobclickAgent.reportError(context, "Tcp读数据异常:" + e);
            }
        }

    }


    /**
     * 发送tcp指令
     *
     * @param data
     */
    public synchronized void sendTcpMessage(final byte[] data) {
        // Each send runs on its own new thread so the caller never waits on the socket.
        writeThread = new Thread(new ApSendTask(this, data));
        writeThread.setName("tcpWriteThread");
        writeThread.start();
    }


    /**
     * 是否与服务器连接
     */
    public boolean isConnected() {
        // Socket.isConnected stays true after close, so isClosed must also be checked.
        return socket != null && socket.isConnected() && !socket.isClosed();
    }


    /**
     * 关闭tcp连接
     */
    public void closeConnect(boolean canRecon) {
        // Cleared even when no link is up, so a failed connect still frees the next attempt.
        connecting = false;
        if (isConnected()) {
            Log.e(TAG, "网关断开连接");

            connectThread = null;
            try {
                socket.close();
                socket = null;
                writeThread = null;
            } catch (IOException ex) {
                MobclickAgent.reportError(context, "Tcp断开时异常:" + ex);
            }

                // true suits an immediate reconnect: no disconnect event, and the phone stays on
                // the AP network.
                if (canRecon){
                    return;
                }
                ScanDeviceEvent scanDeviceEvent = new ScanDeviceEvent();
                scanDeviceEvent.setState(0);
                scanDeviceEvent.setMsg("网关断开连接");
                EventBus.getDefault().post(scanDeviceEvent);
                WifiHelper.getInstant(context).disConnect(netId);

        }

    }


    /**
     * 事件处理
     *
     * @param msg
     */
    private synchronized void onDataReceived(String msg) {
        Log.e(TAG, "接收：" + msg);
        // Only replies with exactly one colon are handled: ID:ab12 followed by CRLF gives ID and
        // ab12 once whitespace is stripped, while a value containing a colon is ignored.
        String[] strings = msg.split(":");
        if (strings.length == 2) {
            String data = strings[1].replaceAll("\r|\n| ", "");
            if (strings[0].startsWith("ID")) {
                //连接成功

                retryCount = 0;
                // This also removes the 101 poll, so after an ID reply a drop is reported only
                // when readLoop ends and closeConnect posts state 0.
                clearTimer();
                //发出通知网关连接成功
                ScanDeviceEvent scanDeviceEvent = new ScanDeviceEvent();
                scanDeviceEvent.setState(10);
                scanDeviceEvent.setMsg("网关连接成功");
                EventBus.getDefault().post(scanDeviceEvent);





            } else if (strings[0].startsWith("SSID")) {

                // An SSID reply cancels the 16 s setup timeout armed by ApSendTask and forwards
                // the value as state 334.
                handler.removeMessages(333);
                ScanDeviceEvent ev = new ScanDeviceEvent();
                ev.setState(334);
                ev.setMsg(data);
                EventBus.getDefault().post(ev);

            } else if (data.contains("OK")) {

            } else if (data.contains("ERROR")) {


            }
        }


    }


    /**
     * 关闭定时器
     */
    public void clearTimer() {
        handler.removeMessages(MSG_SCAN);
        handler.removeMessages(MSG_RECONNECT);
        handler.removeMessages(MSG_HEARTBEAT);
        handler.removeMessages(MSG_CONNECT_TIMEOUT);
        handler.removeMessages(MSG_CLEANUP);

    }

    public void addWifi(List<ScanResult> data) {
        for (ScanResult newResult : data) {
            boolean isExisit = false;
            for (int i = 0; i < wifiList.size(); i++) {
                // Deduplicates by BSSID, keeping the first entry seen.
                if (wifiList.get(i).BSSID.equals(newResult.BSSID)) {
                    isExisit = true;
                }
            }
            if (!isExisit) {
                wifiList.add(newResult);
            }
        }
    }

    public List<ScanResult> getWifiLists() {
        // Returns the list itself, so callers see later additions.
        return wifiList;
    }
}
