/*
 * Static request builders for wodui records, fandui entries and the main screen data. Most methods
 * get the ApiClient, which clears the shared parameters, then add fields one by one and send a
 * POST. getWoduiList and getWoduiPageList instead build a fresh map and use the map overload,
 * which merges the auth fields into that map. Every path contains "auth", so a logged-in user's
 * signing fields are added. Results arrive as EventBus events through the matching callback.
 */
package unnamed;

import com.android.volley.Request;
import com.ralrania.wodui.bean.WoduiBean;

import java.util.HashMap;
import java.util.Map;

public class WoduiApi {

    // 摊薄列表
    public static void getWoduiList(String workshopId, int status) {
        Map<String, String> params = new HashMap<>();
        params.put("act", "list");
        // A negative status means no filter, so the field is left out; 0 and above are sent.
        if (status >= 0) {
            params.put("status", status + "");
        }
        // A null workshopId leaves that filter out of the request.
        if (workshopId != null) {
            params.put("workshopId", workshopId + "");
        }

        ApiClient.getInstance().httpRequest("/api/auth/woDui.do", params,
                new WoduiListCallback());
    }

    public static void getWoduiPageList(String workshopId, String status, int pageNo) {
        Map<String, String> params = new HashMap<>();
        params.put("act", "pageWoDui");
        if (status != null) {
            params.put("status", status);
        }
        if (workshopId != null) {
            params.put("workshopId", workshopId + "");
        }
        // No pageSize is sent here, unlike in getWoduiPage.
        params.put("pageNo", pageNo + "");

        ApiClient.getInstance().httpRequest("/api/auth/woDui.do", params,
                new WoduiPageListCallback());
    }

    public static void getWoduiPage(int page, long workshopId, String status) {
        ApiClient client = ApiClient.getInstance();
        client.addParam("act", "pageWoDui");
        client.addParam("pageNo", page + "");
        client.addParam("pageSize", "15");
        // status is always added, while workshopId is left out when it is 0.
        client.addParam("status", status);
        if (workshopId != 0) {
            client.addParam("workshopId", workshopId + "");
        }
        client.httpRequest("/api/auth/woDui.do", Request.Method.POST, new WoduiPageCallback());
    }

    // 删除摊薄
    public static void deleteWodui(long woduiId) {
        ApiClient client = ApiClient.getInstance();
        client.addParam("act", "del");
        client.addParam("woduiId", woduiId + "");
        client.httpRequest("api/auth/woDui.do", Request.Method.POST, new WoduiDeleteCallback());
    }


    // 摊薄详情
    public static void detailWodui(long woduiId) {
        ApiClient client = ApiClient.getInstance();
        client.addParam("act", "detail");
        client.addParam("woduiId", woduiId + "");
        client.httpRequest("/api/auth/woDui.do", Request.Method.POST, new WoduiDetailCallback());
    }

    // 添加摊薄
    public static void addOrUpdateWodui(WoduiBean woduiBean, int apparatusIds_num, String apparatusIds) {
        ApiClient client = ApiClient.getInstance();
        // id is sent only when non-zero, so a bean with id 0 goes out with no id field.
        if (woduiBean.getId() != 0) {
            client.addParam("id", woduiBean.getId() + "");
        }
        client.addParam("name", woduiBean.getName());
        client.addParam("workshopId", woduiBean.getWorkshopId());
        client.addParam("apparatusNum", apparatusIds_num + "");
        if (StringUtils.isNotEmpty(apparatusIds)) {
            // The last character is cut off, so a list such as "3,5," is sent as "3,5"; the count
            // goes separately as apparatusNum.
            apparatusIds = apparatusIds.substring(0, apparatusIds.length() - 1);
            client.addParam("apparaIds", apparatusIds);
        }
        client.addParam("userId", woduiBean.getUserId());
        client.addParam("enterpriseName", woduiBean.getEnterpriseName());
        client.addParam("enterpriseAddress", woduiBean.getEnterpriseAddress());
        client.addParam("teaOrigin", woduiBean.getTeaOrigin());
        // getTreeType() must not be null, because toString is called on it.
        client.addParam("treeType", woduiBean.getTreeType().toString());
        client.addParam("teaLevel", woduiBean.getTeaLevel());
        client.addParam("teaWeight", woduiBean.getTeaWeight());
        client.httpRequest("api/auth/woDui/addOrUpdate.do", Request.Method.POST, new WoduiAddOrUpdateCallback());
    }

    // 开始工作
    public static void startWodui(WoduiBean woduiBean) {
        ApiClient client = ApiClient.getInstance();
        client.addParam("act", "startWork");
        client.addParam("woduiId", woduiBean.getId() + "");
        // The bean goes to WoduiStartCallback so the success event can carry the same record.
        client.httpRequest("api/auth/woDui.do", Request.Method.POST, new WoduiStartCallback(woduiBean));
    }

    // 结束工作
    public static void endWodui(long woduiId) {
        ApiClient client = ApiClient.getInstance();
        client.addParam("act", "endWork");
        client.addParam("woduiId", woduiId + "");
        // The id goes to WoduiEndCallback, which narrows it to int for its event.
        client.httpRequest("api/auth/woDui.do", Request.Method.POST, new WoduiEndCallback(woduiId));
    }

    // 添加 翻堆 记录
    public static void addWoduiFandui(long wodui_id, String password) {
        ApiClient client = ApiClient.getInstance();
        client.addParam("act", "pileUpAdd");
        client.addParam("woduiId", wodui_id + "");
        client.addParam("password", password);
        client.httpRequest("/api/auth/pileUp.do", Request.Method.POST, new WoduiFanduiCallback());
    }

    // 翻堆 记录列表
    public static void getWoduiFandui(long woduiId) {
        ApiClient client = ApiClient.getInstance();
        client.addParam("act", "pileUpList");
        client.addParam("woduiId", woduiId + "");
        client.httpRequest("/api/auth/pileUp.do", Request.Method.POST, new WoduiFanduiListCallback());
    }

    public static void getWoduiWendu(long woduiId) {
        ApiClient client = ApiClient.getInstance();
        client.addParam("act", "realTimeDate");
        client.addParam("woduiId", woduiId + "");
        // realTimeDate results reuse MainBottomCallback, so they arrive as a MainBottomEvent.
        client.httpRequest("/api/auth/woDui.do", Request.Method.POST, new MainBottomCallback());
    }

    public static void getWoduiMain() {
        ApiClient client = ApiClient.getInstance();
        client.addParam("act", "index");
        // index results arrive as a MainIndexEvent through MainIndexCallback.
        client.httpRequest("/api/auth/woDui.do", Request.Method.POST, new MainIndexCallback());
    }
}
