/*
 * Volley StringRequest whose getParams returns the map it was built with; ApiClient uses it for
 * POSTs whose parameters come from the caller's own map.
 */
package unnamed;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.Map;

class ParamsRequest extends StringRequest {


    final ApiClient client;
    final Map params;


    ParamsRequest(ApiClient client, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener, Map params) {
        super(method, url, listener, errorListener);
        this.client = client;
        this.params = params;
    }

    @Override
    public Map<String, String> getParams() {
        return params;
    }
}
