/*
 * Volley StringRequest whose getParams returns the map given at construction; ApiClient fills that
 * map with the shared parameters plus any signing fields before building it.
 */
package unnamed;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.Map;

class SignedRequest extends StringRequest {


    final ApiClient client;
    final Map<String, String> params;

    SignedRequest(ApiClient client, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener, Map<String, String> params) {
        super(method, url, listener, errorListener);
        this.client = client;
        this.params = params;
    }

    @Override
    public Map<String, String> getParams() {
        return params;
    }
}
