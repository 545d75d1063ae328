/*
 * Describes one guide image by URL, order value and an optional Bitmap. equals and hashCode use
 * only orderValue, so a hashed set keeps at most one image per order value.
 */
package com.ralrania.wodui.bean;

import android.graphics.Bitmap;

import java.io.Serializable;

public class GuideBean implements Serializable {

    private String imageUrl;
    private int orderValue;

    private Bitmap imag;

    public Bitmap getImag() {
        return imag;
    }

    public void setImag(Bitmap imag) {
        this.imag = imag;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public int getOrderValue() {
        return orderValue;
    }

    public void setOrderValue(int orderValue) {
        this.orderValue = orderValue;
    }

    @Override
    public boolean equals(Object obj) {
        GuideBean guideBean = (GuideBean) obj;
        return this.orderValue == guideBean.orderValue;
    }

    /**
     * Returns orderValue itself, so 3 hashes to 3. This matches equals, so hashed sets treat equal
     * orders as one entry.
     */
    @Override
    public int hashCode() {
        return this.orderValue;
    }
}
