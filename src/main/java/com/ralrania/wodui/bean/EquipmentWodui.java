/*
 * Holds a wodui's id, name and workshop name together with the devices bound to it. Being
 * Serializable, it carries its Equipment list along, which requires Equipment to be Serializable
 * as well.
 */
package com.ralrania.wodui.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 渥堆及其绑定的设备
 */
public class EquipmentWodui implements Serializable {

    private long id;

    private String name, workShopName;

    /**
     * Null until setApparatusList; stored and returned by reference.
     */
    private ArrayList<Equipment> apparatusList;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getWorkShopName() {
        return workShopName;
    }

    public void setWorkShopName(String workShopName) {
        this.workShopName = workShopName;
    }

    public ArrayList<Equipment> getApparatusList() {
        return apparatusList;
    }

    public void setApparatusList(ArrayList<Equipment> apparatusList) {
        this.apparatusList = apparatusList;
    }
}
