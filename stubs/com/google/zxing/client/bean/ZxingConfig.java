// Stand-in for the zxing capture library's scan settings (com.google.zxing.client.bean.ZxingConfig),
// passed to the capture screen as the "zxingConfig" extra.
package com.google.zxing.client.bean;

import java.io.Serializable;

public class ZxingConfig implements Serializable {

    private boolean shake = true;
    private boolean decodeBarCode = true;
    private int reactColor;
    private boolean fullScreenScan = true;
    private boolean autoEnlarged;

    public void setShake(boolean shake) {
        this.shake = shake;
    }

    public void setDecodeBarCode(boolean decodeBarCode) {
        this.decodeBarCode = decodeBarCode;
    }

    public boolean isDecodeBarCode() {
        return decodeBarCode;
    }

    public void setReactColor(int reactColor) {
        this.reactColor = reactColor;
    }

    public void setFullScreenScan(boolean fullScreenScan) {
        this.fullScreenScan = fullScreenScan;
    }

    public boolean isFullScreenScan() {
        return fullScreenScan;
    }

    public void setAutoEnlarged(boolean autoEnlarged) {
        this.autoEnlarged = autoEnlarged;
    }
}
