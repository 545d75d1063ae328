/*
 * Holds chart data for one device, keyed by mac address, with two date ranges kept as plain
 * strings and a list of ChartDataBean points.
 */
package com.ralrania.wodui.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 折线图数据，日期均为 yyyy.MM.dd
 */
public class ChartBean {

    private String macAddress;

    /**
     * Range the dates may be picked from.
     */
    private String startTime, endTime;

    /**
     * Range the result covers.
     */
    private String beginDay, endDay;

    /**
     * Starts as an empty list, and setResult swaps null for a new list, so getResult never returns
     * null.
     */
    private List<ChartDataBean> result = new ArrayList<>();

    public String getMacAddress() {
        return macAddress;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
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

    public String getBeginDay() {
        return beginDay;
    }

    public void setBeginDay(String beginDay) {
        this.beginDay = beginDay;
    }

    public String getEndDay() {
        return endDay;
    }

    public void setEndDay(String endDay) {
        this.endDay = endDay;
    }

    /**
     * Returns the stored list itself, so callers adding to it change this bean.
     */
    public List<ChartDataBean> getResult() {
        return result;
    }

    public void setResult(List<ChartDataBean> result) {
        this.result = result == null ? new ArrayList<ChartDataBean>() : result;
    }
}
