/*
 * Push registration callback. On success it logs the device token and stores it in preferences
 * under device_token. On failure it only logs the error code and description.
 */
package unnamed;

import android.util.Log;

import com.ralrania.wodui.extend.MyApplication;
import com.umeng.message.IUmengRegisterCallback;

public class PushRegisterCallback implements IUmengRegisterCallback {

    final MyApplication app;

    public PushRegisterCallback(MyApplication app) {
        this.app = app;
    }

    @Override
    public void onSuccess(String deviceToken) {
        Log.e("umeng", "Push成功：" + deviceToken);
        SpUtils.setData("device_token", deviceToken);
    }

    @Override
    public void onFailure(String errCode, String errDesc) {
        Log.e("umeng", "Push失败：" + errCode + "=" + errDesc);
    }
}
