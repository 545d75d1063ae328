/*
 * Plain holder of four string fields for a workshop; all start null and change only through the
 * setters.
 */
package com.ralrania.wodui.bean;

/**
 * 车间. picName is the nickname of the person in charge, userId that person's id.
 */
public class ChejianBean {

    /**
     * Ids are kept as strings here, unlike the long ids in Area and Equipment.
     */
    private String id, name, picName, userId;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPicName() {
        return picName;
    }

    public void setPicName(String picName) {
        this.picName = picName;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
