/*
 * Success listener for ApiClient's parameterless GET; it passes the response string unchanged to
 * the ResponseHandler.
 */
package unnamed;

import com.android.volley.Response;

class PlainResponseForwarder implements Response.Listener<String> {


    final ApiClient client;
    final ResponseHandler callback;

    PlainResponseForwarder(ApiClient client, ResponseHandler callback) {
        this.client = client;
        this.callback = callback;
    }

    @Override
    public void onResponse(String response) {
        callback.onResponse(response);
    }
}
