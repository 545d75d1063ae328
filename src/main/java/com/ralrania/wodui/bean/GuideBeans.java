/*
 * Pairs an app version code with a set of guide images. Since GuideBean compares by orderValue,
 * the set holds one image per order value.
 */
package com.ralrania.wodui.bean;

import java.util.Set;

public class GuideBeans {

    private int appVersionCode;
    private Set<GuideBean> imags;

    public int getAppVersionCode() {
        return appVersionCode;
    }

    public void setAppVersionCode(int appVersionCode) {
        this.appVersionCode = appVersionCode;
    }

    public Set<GuideBean> getImags() {
        return imags;
    }

    public void setImags(Set<GuideBean> imags) {
        this.imags = imags;
    }
}
