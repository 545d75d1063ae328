/*
 * Static request builders for raw-material records. Each gets the ApiClient, which clears the
 * shared parameters, then adds its fields and POSTs to an "auth" path with a matching callback.
 * The page size is fixed at 15.
 */
package unnamed;

import com.android.volley.Request;
import com.ralrania.wodui.bean.YuanlianBean;

public class YuanliaoApi {

    public static void getYuanliaoPage(int page) {
        ApiClient client = ApiClient.getInstance();
        client.addParam("pageNo", page + "");
        client.addParam("pageSize", "15");
        client.httpRequest("/api/auth/pageMateriaList.do", Request.Method.POST, new YuanliaoPageCallback());
    }

    public static void addYuanliao(YuanlianBean yuanlianBean) {
        ApiClient client = ApiClient.getInstance();
        client.addParam("act", "materiaAddOrUpdate");
        // getTreeType() and getTreeAge() must not be null, because toString is called on both.
        client.addParam("treeType", yuanlianBean.getTreeType().toString());
        client.addParam("treeAge", yuanlianBean.getTreeAge().toString());
        client.addParam("level", yuanlianBean.getLevel() + "");
        client.addParam("weight", yuanlianBean.getWeight());
        client.addParam("name", yuanlianBean.getName());
        // mId is sent only for a positive id; YuanliaoAddCallback applies the same test to pick
        // its event flag.
        if (yuanlianBean.getId() > 0) {
            client.addParam("mId", yuanlianBean.getId() + "");
        }
        client.httpRequest("api/auth/myTea.do", Request.Method.POST, new YuanliaoAddCallback(yuanlianBean));
    }

    public static void deleteYuanliao(long teaId) {
        ApiClient client = ApiClient.getInstance();
        client.addParam("act", "teaDel");
        client.addParam("teaId", teaId + "");
        client.httpRequest("/api/auth/myTea.do", Request.Method.POST, new YuanliaoDeleteCallback());
    }

    public static void getYuanliaoList() {
        ApiClient client = ApiClient.getInstance();
        client.addParam("act", "listMateria");
        client.httpRequest("/api/auth/myTea.do", Request.Method.POST, new YuanliaoListCallback());
    }
}
