/*
 * Wraps the engine's file chooser parameters so WebChromeClientProxy.onShowFileChooser can hand
 * them to the delegate in the SDK's type. Each override calls the same-named method on
 * chooserParams and returns the result unchanged.
 */
package unnamed;

import android.content.Intent;

import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient.FileChooserParams;

/**
 * Exposes the engine's FileChooserParams as the SDK's WebChromeClient.FileChooserParams. Each getter reads the wrapped
 * object on every call, so nothing is cached here.
 */
class FileChooserParamsProxy extends com.tencent.smtt.sdk.WebChromeClient.FileChooserParams {

    final WebChromeClientProxy owner;
    /**
     * Read by every getter, so a null here makes each of them throw NullPointerException.
     */
    final FileChooserParams chooserParams;

    FileChooserParamsProxy(WebChromeClientProxy owner, FileChooserParams chooserParams) {
        this.owner = owner;
        this.chooserParams = chooserParams;
    }

    @Override
    public Intent createIntent() {
        return this.chooserParams.createIntent();
    }

    @Override
    public String[] getAcceptTypes() {
        // The engine's array reference is returned as is, with no copy made by this wrapper.
        return this.chooserParams.getAcceptTypes();
    }

    @Override
    public String getFilenameHint() {
        return this.chooserParams.getFilenameHint();
    }

    @Override
    public int getMode() {
        // The mode int passes through without mapping, so it keeps the engine's numbering.
        return this.chooserParams.getMode();
    }

    @Override
    public CharSequence getTitle() {
        return this.chooserParams.getTitle();
    }

    @Override
    public boolean isCaptureEnabled() {
        return this.chooserParams.isCaptureEnabled();
    }
}
