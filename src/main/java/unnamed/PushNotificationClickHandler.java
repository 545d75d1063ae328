/*
 * Overrides only the custom-action click and forwards that message to
 * MyApplication.forwardPushMessage. Other notification click actions keep the push library's
 * default handling.
 */
package unnamed;

import android.content.Context;

import com.ralrania.wodui.extend.MyApplication;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.entity.UMessage;

public class PushNotificationClickHandler extends UmengNotificationClickHandler {

    final MyApplication app;

    public PushNotificationClickHandler(MyApplication app) {
        this.app = app;
    }

    @Override
    public void dealWithCustomAction(Context context, UMessage uMessage) {
        MyApplication.forwardPushMessage(app, uMessage);
    }
}
