/*
 * Sends workshop requests through the ApiClient to the workShop.do endpoint, using the act
 * parameter to pick the operation. Each method adds its form parameters, then starts a POST with a
 * new callback. The callback later reports the outcome as an EventBus event, so none of these
 * methods return data.
 */
package unnamed;

import com.android.volley.Request;

public class ChejianApi {

    public static void getChejianPage(int pageNumber) {
        ApiClient client = ApiClient.getInstance();
        client.addParam("act", "pageWorkShop");
        client.addParam("pageNo", "" + pageNumber);
        // The page number is turned into a string by concatenation, and every page asks for 15
        // items.
        client.addParam("pageSize", "15");

        client.httpRequest("/api/auth/workShop.do", Request.Method.POST, new ChejianPageCallback());
    }

    public static void addChejian(String wname, String wfee,String wid,String userId) {
        ApiClient client = ApiClient.getInstance();
        client.addParam("act", "addOrUpdate");
        client.addParam("wname", wname);
        // When wid is null, no wid parameter is sent at all.
        if(wid != null){
            client.addParam("wid",wid);
        }
        client.addParam("userId",userId);
        client.httpRequest("/api/auth/workShop.do", Request.Method.POST, new ChejianAddCallback());
    }

    public static void deleteChejian(String wid) {
        ApiClient client = ApiClient.getInstance();
        client.addParam("act", "del");
        client.addParam("wid", wid);
        client.httpRequest("/api/auth/workShop.do", Request.Method.POST, new ChejianDeleteCallback());
    }

    public static void getChejianLists() {
        ApiClient client =ApiClient.getInstance();
        client.addParam("act","list");
        // Results come back later as the raw response string inside a ChejianListsEvent.
        client.httpRequest("api/auth/workShop.do",Request.Method.POST,new ChejianListsCallback());

    }
}
