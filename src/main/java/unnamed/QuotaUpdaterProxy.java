/*
 * Wraps the engine's QuotaUpdater as a QuotaUpdaterCallback, so WebChromeClientProxy's quota
 * callbacks can hand it to the delegate; updateQuota passes the new quota straight through.
 */
package unnamed;

import com.tencent.smtt.export.external.interfaces.QuotaUpdater;

class QuotaUpdaterProxy implements QuotaUpdaterCallback {

    QuotaUpdaterProxy(WebChromeClientProxy owner, QuotaUpdater quotaUpdater) {
        this.quotaUpdater = quotaUpdater;
        this.owner = owner;
    }

    final WebChromeClientProxy owner;
    QuotaUpdater quotaUpdater;

    @Override
    public void updateQuota(long newQuota) {
        this.quotaUpdater.updateQuota(newQuota);
    }
}
