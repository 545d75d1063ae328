/*
 * Static entry points for ware requests. Each one gets the ApiClient, which clears the shared
 * parameters, then adds its fields and sends a POST to an "auth" path, so signing fields are
 * added. Each result comes back as an EventBus event through its callback. Pages are fixed at 15
 * rows.
 */
package unnamed;

import com.android.volley.Request;
import com.ralrania.wodui.bean.WareBean;

public class WareService {

    public static void getWarePage(int page) {
        ApiClient client = ApiClient.getInstance();
        client.addParam("pageNo", page + "");
        client.addParam("pageSize", "15");
        client.httpRequest("/api/auth/pageTea.do", Request.Method.POST, new WarePageCallback());
    }

    public static void addOrUpWare(WareBean wareBean) {
        ApiClient client = ApiClient.getInstance();
        client.addParam("act", "teaStorage");
        // teaId is sent only for an existing record; an id of 0 sends none, matching the test in
        // WareAddOrUpCallback.
        if (wareBean.getId() != 0) {
            client.addParam("teaId", wareBean.getId() + "");
        }
        client.addParam("woduiId", wareBean.getWoduiId() + "");
        client.addParam("name", wareBean.getName());
        client.addParam("type", wareBean.getType());
        client.addParam("stockNum", wareBean.getStockNum() + "");
        // getUnit() must not be null, because toString is called on it.
        client.addParam("unit", wareBean.getUnit().toString());
        client.addParam("remarks", wareBean.getRemarks());
        client.httpRequest("/api/auth/myTea.do", Request.Method.POST, new WareAddOrUpCallback(wareBean));
    }

    public static void deleteWare(WareBean wareBean) {
        ApiClient client = ApiClient.getInstance();
        client.addParam("act", "teaDel");
        client.addParam("teaId", wareBean.getId() + "");
        client.httpRequest("/api/auth/myTea.do", Request.Method.POST, new WareDeleteCallback());
    }

}
