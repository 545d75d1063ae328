/*
 * Push library handler for incoming messages. Notification and custom messages both go to
 * MyApplication.forwardPushMessage with the application instance. Each is then logged with its
 * ticker text under the umeng tag.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import com.ralrania.wodui.extend.MyApplication;
import com.umeng.message.UmengMessageHandler;
import com.umeng.message.entity.UMessage;

public class PushMessageHandler  extends UmengMessageHandler {

    final MyApplication app;

    public PushMessageHandler(MyApplication app) {
        this.app = app;
    }

    @Override
    public void dealWithNotificationMessage(Context context, UMessage uMessage) {
        MyApplication.forwardPushMessage(app, uMessage);
        Log.e("umeng", "通知（非透传）：" + uMessage.ticker);
    }

    @Override
    public void dealWithCustomMessage(Context context, UMessage uMessage) {
        MyApplication.forwardPushMessage(app, uMessage);
        Log.e("umeng", "自定义消息：" + uMessage.ticker);
    }
}
