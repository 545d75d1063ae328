package unnamed;

import android.content.Intent;
import android.webkit.WebChromeClient;

/**
 * Exposes the platform WebChromeClient.FileChooserParams as the SDK's one. Every getter
 * reads the wrapped params on each call, so values are never cached or changed here.
 */
class ClientFileChooserParamsProxy extends com.tencent.smtt.sdk.WebChromeClient.FileChooserParams {

    final ClientWebChromeClientProxy owner;
    final WebChromeClient.FileChooserParams params;

    ClientFileChooserParamsProxy(ClientWebChromeClientProxy owner, WebChromeClient.FileChooserParams fileChooserParams) {
        this.owner = owner;
        this.params = fileChooserParams;
    }

    @Override
    public Intent createIntent() {
        return this.params.createIntent();
    }

    @Override
    public String[] getAcceptTypes() {
        return this.params.getAcceptTypes();
    }

    @Override
    public String getFilenameHint() {
        return this.params.getFilenameHint();
    }

    @Override
    public int getMode() {
        return this.params.getMode();
    }

    @Override
    public CharSequence getTitle() {
        return this.params.getTitle();
    }

    @Override
    public boolean isCaptureEnabled() {
        return this.params.isCaptureEnabled();
    }

}
