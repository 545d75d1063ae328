/*
 * Turns connection state callbacks into ScanDeviceEvent posts on the default EventBus, so
 * subscribers get the outcome without this listener touching the activity. Each recognized state
 * is copied into the event together with a message; the extra argument is ignored.
 */
package unnamed;

import android.util.Log;

import com.ralrania.wodui.activity.EquimentModelWifiActivity;
import com.ralrania.wodui.event.common.ScanDeviceEvent;
import org.greenrobot.eventbus.EventBus;

public class ScanDeviceConnectListener implements ConnectListener {
    final EquimentModelWifiActivity activity;

    public ScanDeviceConnectListener(EquimentModelWifiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void connectListen(int state, int extra) {
        ScanDeviceEvent event=new ScanDeviceEvent();
        // Only states 0, 4352 and 4353 post an event, with the messages wrong password and
        // connection failed, connected, and network available. Any other state builds an event
        // that is never posted.
        switch (state) {
            case 0:
                // State 0 is also written to the error log under the equipment tag.
                Log.e("equipment", "密码错误！连接失败");
                event.setState(0);
                event.setMsg("密码错误！连接失败");
                EventBus.getDefault().post(event);
                break;
            case 4352:
                event.setState(4352);
                event.setMsg("连接成功");
                EventBus.getDefault().post(event);
                break;
            case 4353:
                event.setState(4353);
                event.setMsg("网络可用");
                EventBus.getDefault().post(event);
                break;
        }
    }
}
