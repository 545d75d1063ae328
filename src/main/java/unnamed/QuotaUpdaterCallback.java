package unnamed;

import com.tencent.smtt.export.external.interfaces.QuotaUpdater;

/**
 * The quota updater as ChromeClientDelegate receives it; same member as QuotaUpdater.
 */
public interface QuotaUpdaterCallback extends QuotaUpdater {
}
