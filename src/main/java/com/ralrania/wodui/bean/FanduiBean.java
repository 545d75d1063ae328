/*
 * Holds one wodui's turn-over history: the workshop, wodui and person-in-charge names, a start and
 * end time, and a list of FanduiTimeBean records.
 */
package com.ralrania.wodui.bean;

import java.util.List;

/**
 * Turn-over records of one wodui, between its start and end time.
 */
public class FanduiBean {

    private String workshopName;
    private String woduiName;
    private String picName;
    /**
     * Times are kept as the strings received; nothing here parses them.
     */
    private String startTime;
    private String endTime;
    /**
     * Null until setRecord is called; the list is stored and returned by reference, not copied.
     */
    private List<FanduiTimeBean> record;

    public String getWorkshopName() {
        return workshopName;
    }

    public void setWorkshopName(String workshopName) {
        this.workshopName = workshopName;
    }

    public String getWoduiName() {
        return woduiName;
    }

    public void setWoduiName(String woduiName) {
        this.woduiName = woduiName;
    }

    public String getPicName() {
        return picName;
    }

    public void setPicName(String picName) {
        this.picName = picName;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public List<FanduiTimeBean> getRecord() {
        return record;
    }

    public void setRecord(List<FanduiTimeBean> record) {
        this.record = record;
    }
}
