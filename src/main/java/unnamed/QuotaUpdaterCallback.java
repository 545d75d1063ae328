package unnamed;

/**
 * The quota updater as ChromeClientDelegate receives it; same member as QuotaUpdater.
 */
public interface QuotaUpdaterCallback extends QuotaUpdater {
}
