/*
 * Read-only view of one web resource request: its method, headers and URL, and how it was
 * triggered.
 */
package unnamed;

import android.net.Uri;

import java.util.Map;

public interface ResourceRequest {
    String getMethod();

    Map<String, String> getRequestHeaders();

    Uri getUrl();

    boolean hasGesture();

    boolean isForMainFrame();
}
