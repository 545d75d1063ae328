/*
 * Volley error listener that passes each VolleyError unchanged to the ResponseHandler it was built
 * with.
 */
package unnamed;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class ClientErrorForwarder implements Response.ErrorListener {

    final ApiClient client;
    final ResponseHandler callback;


    ClientErrorForwarder(ApiClient client, ResponseHandler callback) {
        this.client = client;
        this.callback = callback;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        callback.onErrorResponse(error);
    }
}
