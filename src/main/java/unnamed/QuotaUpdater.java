package unnamed;

public interface QuotaUpdater {

    /**
     * Takes the new quota as a long, matching the quota sizes passed to the callbacks.
     */
    void updateQuota(long newQuota);
}
