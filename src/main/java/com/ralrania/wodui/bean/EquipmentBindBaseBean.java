/*
 * Holds the lists used for binding: device entries, wodui entries and devices not yet bound. All
 * are ArrayLists kept by reference and null until set.
 */
package com.ralrania.wodui.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Serializable, so the Equipment and EquipmentWodui elements must also be serializable for the
 * lists to serialize.
 */
public class EquipmentBindBaseBean implements Serializable {

    /**
     * A flat Equipment list, unlike EquipmentBaseBean, which groups devices into EquipmentGroup.
     */
    private ArrayList<Equipment> apparatusList;//温湿度列表

    private ArrayList<EquipmentWodui> woduiList;//我堆列表

    private ArrayList<Equipment> noBindApparatusList;//新增的温湿度

    public ArrayList<Equipment> getApparatusList() {
        return apparatusList;
    }

    public void setApparatusList(ArrayList<Equipment> apparatusList) {
        this.apparatusList = apparatusList;
    }

    public ArrayList<EquipmentWodui> getWoduiList() {
        return woduiList;
    }

    public void setWoduiList(ArrayList<EquipmentWodui> woduiList) {
        this.woduiList = woduiList;
    }

    public ArrayList<Equipment> getNoBindApparatusList() {
        return noBindApparatusList;
    }

    public void setNoBindApparatusList(ArrayList<Equipment> noBindApparatusList) {
        this.noBindApparatusList = noBindApparatusList;
    }
}
