/*
 * Carries one bind request as plain fields: a title, a device type string, a MAC address, a list
 * of BindRequestSublistBean sub-entries and a bindNext flag.
 */
package com.ralrania.wodui.bean;

import java.util.List;

public class BindRequestBean {

    /**
     * False until setBindNext is called.
     */
    private boolean bindNext;

    private String title;

    private String apparatusType;

    private String mac;

    /**
     * Null until set; the setter keeps the caller's list itself, so later changes to that list
     * show through getSubtypeList.
     */
    private List<BindRequestSublistBean> subtypeList;

    public boolean isBindNext() {
        return bindNext;
    }

    public void setBindNext(boolean bindNext) {
        this.bindNext = bindNext;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getApparatusType() {
        return apparatusType;
    }

    public void setApparatusType(String apparatusType) {
        this.apparatusType = apparatusType;
    }

    public List<BindRequestSublistBean> getSubtypeList() {
        return subtypeList;
    }

    public void setSubtypeList(List<BindRequestSublistBean> subtypeList) {
        this.subtypeList = subtypeList;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }
}
