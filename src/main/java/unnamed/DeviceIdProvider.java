/*
 * Loads the id from preferences on the first call and caches it in a static field.
 */
package unnamed;

import java.util.UUID;

/**
 * Id of this installation: made once and kept in the preferences.
 */
public class DeviceIdProvider {

    private static final String KEY = "installation_id";

    private static String installationId;

    /**
     * synchronized so that two first calls cannot each create and store a different UUID.
     */
    public static synchronized String getInstallationId() {
        if (installationId == null) {
            installationId = SpUtils.getStringData(KEY);
            // A missing or empty stored value means no id yet, so a random UUID is made and
            // stored.
            if (StringUtils.isEmpty(installationId)) {
                installationId = UUID.randomUUID().toString();
                SpUtils.setData(KEY, installationId);
            }
        }
        return installationId;
    }
}
