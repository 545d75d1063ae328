/*
 * Groups the equipment lists of one response: grouped devices, gateways, wodui entries and unbound
 * devices. Each list is kept by reference and stays null until its setter runs. Because the
 * getters return that same ArrayList, changes made through a getter alter this object.
 */
package com.ralrania.wodui.bean;

import java.util.ArrayList;

public class EquipmentBaseBean {

    private ArrayList<EquipmentGroup> apparatusList;//温湿度列表及视频列表

    private ArrayList<EquipmentAp> gatewayList;//网关列表

    private ArrayList<EquipmentWodui> woduiList;//我堆列表

    /**
     * Holds plain Equipment items, unlike apparatusList, which holds EquipmentGroup entries.
     */
    private ArrayList<Equipment> noBindApparatusList;//新增的视频


    public ArrayList<EquipmentGroup> getApparatusList() {
        return apparatusList;
    }

    public void setApparatusList(ArrayList<EquipmentGroup> apparatusList) {
        this.apparatusList = apparatusList;
    }

    public ArrayList<EquipmentAp> getGatewayList() {
        return gatewayList;
    }

    public void setGatewayList(ArrayList<EquipmentAp> gatewayList) {
        this.gatewayList = gatewayList;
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
