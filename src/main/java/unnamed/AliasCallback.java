/*
 * Receives the push library's alias-setting result and logs only its success flag under the umeng
 * tag.
 */
package unnamed;

import android.util.Log;

import com.ralrania.wodui.extend.MyApplication;
import com.umeng.message.UTrack;

public class AliasCallback implements UTrack.ICallBack {

    final MyApplication app;

    public AliasCallback(MyApplication app) {
        this.app = app;
    }

    @Override
    public void onMessage(boolean b, String s) {
        Log.e("umeng", "设置别名：" + b);
    }
}
