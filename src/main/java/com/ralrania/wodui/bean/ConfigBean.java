/*
 * Holds configuration values given to the app as plain fields: system type, version name and
 * number, image and thumbnail server paths, a duty flag, wifi text, a dynamic site address, an
 * update address, device types as JSON text, a share address, a VMS display setting and a version
 * description. Every getter and setter only returns or assigns its field, with no checking or
 * conversion.
 */
package com.ralrania.wodui.bean;

public class ConfigBean {
    private String systemType;//系统类型

    private String version;//版本名称

    private String imageUrlPath;//图片服务器地址

    private boolean onDuty;//是否为值班状态

    private String wifiConfig;//用于连接wifi


    /**
     * Stays 0 until set; it is kept apart from the version name text.
     */
    private int versionCode;//版本编号

    private String imageSmallUrlPath;//缩略图服务器地址

    private String dynSite;//动态站址地址

    private String appUrl;//app更新地址

    /**
     * Stored as raw JSON text; this class never parses it, so readers must decode it themselves.
     */
    private String deviceCodeJson;//设备类型

    private String sharePageUrl; //分享地址

    /**
     * Kept as a String rather than a boolean, so whatever text arrives is stored and returned
     * unchanged.
     */
    private String vmsShowNumber;//是否显示vms

    private String content;//版本描述

    public String getSharePageUrl() {
        return sharePageUrl;
    }

    public void setSharePageUrl(String sharePageUrl) {
        this.sharePageUrl = sharePageUrl;
    }

    public String getVmsShowNumber() {
        return vmsShowNumber;
    }

    public void setVmsShowNumber(String vmsShowNumber) {
        this.vmsShowNumber = vmsShowNumber;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    public String getDeviceCodeJson() {
        return deviceCodeJson;
    }

    public void setDeviceCodeJson(String deviceCodeJson) {
        this.deviceCodeJson = deviceCodeJson;
    }

    public void setAppUrl(String appUrl) {
        this.appUrl = appUrl;
    }

    public String getAppUrl() {
        return appUrl;
    }

    public void setDynSite(String dynSite) {
        this.dynSite = dynSite;
    }

    public String getDynSite() {
        return dynSite;
    }

    public void setImageSmallUrlPath(String imageSmallUrlPath) {
        this.imageSmallUrlPath = imageSmallUrlPath;
    }

    public String getImageSmallUrlPath() {
        return imageSmallUrlPath;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public void setWifiConfig(String wifiConfig) {
        this.wifiConfig = wifiConfig;
    }

    public String getWifiConfig() {
        return wifiConfig;
    }

    public void setOnDuty(boolean onDuty) {
        this.onDuty = onDuty;
    }

    /**
     * Named with the get prefix although the field is boolean; callers read the duty state through
     * this name.
     */
    public boolean getOnDuty() {
        return onDuty;
    }

    public void setImageUrlPath(String imageUrlPath) {
        this.imageUrlPath = imageUrlPath;
    }

    public String getImageUrlPath() {
        return imageUrlPath;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getVersion() {
        return version;
    }

    public void setSystemType(String systemType) {
        this.systemType = systemType;
    }

    public String getSystemType() {
        return systemType;
    }
}
