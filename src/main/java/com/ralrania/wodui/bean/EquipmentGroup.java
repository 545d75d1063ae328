/*
 * Pairs a title with a list of Equipment; the list is null until setDataList and is stored by
 * reference.
 */
package com.ralrania.wodui.bean;

import java.util.ArrayList;

/**
 * 设备分组
 */
public class EquipmentGroup {

    private String title;

    private ArrayList<Equipment> dataList;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public ArrayList<Equipment> getDataList() {
        return dataList;
    }

    public void setDataList(ArrayList<Equipment> dataList) {
        this.dataList = dataList;
    }
}
