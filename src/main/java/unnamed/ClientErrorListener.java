/*
 * Volley error listener that hands every VolleyError as it is to the stored ResponseHandler's
 * onErrorResponse.
 */
package unnamed;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class ClientErrorListener implements Response.ErrorListener {


    final ApiClient client;
    final ResponseHandler callback;


    ClientErrorListener(ApiClient client, ResponseHandler callback) {
        this.client = client;
        this.callback = callback;
    }


    @Override
    public void onErrorResponse(VolleyError error) {
        callback.onErrorResponse(error);
    }
}
