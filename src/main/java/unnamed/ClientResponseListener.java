/*
 * Volley success listener that hands the response string as it is to the stored ResponseHandler's
 * onResponse.
 */
package unnamed;

import com.android.volley.Response;

class ClientResponseListener implements Response.Listener<String> {


    final ApiClient client;
    final ResponseHandler callback;


    ClientResponseListener(ApiClient client, ResponseHandler callback) {
        this.client = client;
        this.callback = callback;
    }

    @Override
    public void onResponse(String response) {
        callback.onResponse(response);
    }
}
