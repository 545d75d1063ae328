/*
 * Static holder for one Volley queue. init must run before addRequest, because the field stays
 * null until then.
 */
package unnamed;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

/**
 * Holds the app's one Volley request queue.
 */
public class RequestQueueHolder {

    private static RequestQueue requestQueue;

    /**
     * Calling init again replaces the queue held here.
     */
    public static void init(Context context) {
        requestQueue = Volley.newRequestQueue(context);
    }

    public static void addRequest(Request<?> request) {
        requestQueue.add(request);
    }
}
