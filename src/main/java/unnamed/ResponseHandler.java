/*
 * Base for Volley reply handlers. A subclass hooks onResponse and onErrorResponse to a request and
 * supplies onSuccess and onFailure. Transport errors and unparseable bodies both end in onFailure
 * with EventCode.FAIL. Parsed replies are routed by their code field.
 */
package unnamed;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.android.volley.VolleyError;
import com.ralrania.wodui.event.base.EventCode;
import com.ralrania.wodui.event.common.ToLoginEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Reads the reply envelope {code, msg, data}: 0 hands the whole body to onSuccess, NOT_LOGIN sends
 * the user back to login, any other code goes to onBusinessError with the whole body.
 */
public abstract class ResponseHandler {

    /**
     * Reply code for an expired or missing login; the backend uses the same value.
     */
    public static final int NOT_LOGIN = -100;

    public void onResponse(String body) {
        JSONObject json;
        // A body that fails to parse ends here, so onSuccess never receives it.
        try {
            json = JSON.parseObject(body);
        } catch (Exception e) {
            Log.e("ResponseHandler", "bad reply: " + body, e);
            onFailure(EventCode.FAIL, "数据解析失败");
            return;
        }
        // getIntValue gives 0 when the code field is missing.
        int code = json.getIntValue("code");
        if (code == EventCode.SUCC) {
            onSuccess(body);
        } else if (code == NOT_LOGIN) {
            // Neither onSuccess nor onFailure runs for this code. The login event carries the
            // server's msg.
            EventBus.getDefault().post(new ToLoginEvent(code, json.getString("msg")));
        } else {
            onBusinessError(code, body);
        }
    }

    public void onErrorResponse(VolleyError error) {
        Log.e("ResponseHandler", "request failed", error);
        onFailure(EventCode.FAIL, "网络请求失败，请检查网络");
    }

    protected abstract void onSuccess(String body);

    protected abstract void onFailure(int code, String msg);

    /**
     * Subclasses can override this to read more of an error reply. By default it parses the body
     * again and passes only msg, which is null when absent.
     */
    protected void onBusinessError(int code, String body) {
        onFailure(code, JSON.parseObject(body).getString("msg"));
    }
}
