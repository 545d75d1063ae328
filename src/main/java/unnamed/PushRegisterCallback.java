package unnamed;

import android.util.Log;

import com.ralrania.wodui.extend.MyApplication;
import com.umeng.message.IUmengRegisterCallback;

/**
 * Push registration result. Only a success stores anything.
 */
public class PushRegisterCallback implements IUmengRegisterCallback {

    final MyApplication app;

    public PushRegisterCallback(MyApplication app) {
        this.app = app;
    }

    @Override
    public void onSuccess(String s) {
        Log.e("umeng", "Push成功：" + s);
        // Stores the device token under the key device_token for later use.
        SpUtils.setData("device_token", s);
    }

    @Override
    public void onFailure(String s, String s1) {
        // A failure is only logged, and no token is stored.
        Log.e("umeng", "Push失败：" + s + "=" + s1);
    }
}
