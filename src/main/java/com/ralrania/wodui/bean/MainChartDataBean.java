/*
 * Holds the chart readings for one wodui position as a list of ChartDataBean points. It also
 * carries the position's numeric id, its alias, the workshop alias and code, and a count. Each
 * field has a getter and setter that only return or assign it.
 */
package com.ralrania.wodui.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable; ChartDataBean is also Serializable, so dataList serializes with it when its List
 * implementation is serializable too.
 */
public class MainChartDataBean implements Serializable {

    private List<ChartDataBean> dataList;

    /**
     * Stays 0 until set.
     */
    private int woduiCount;

    private int woduiId;//堆位

    public int getWoduiCount() {
        return woduiCount;
    }

    public void setWoduiCount(int woduiCount) {
        this.woduiCount = woduiCount;
    }

    public List<ChartDataBean> getDataList() {
        return dataList;
    }

    public void setDataList(List<ChartDataBean> dataList) {
        this.dataList = dataList;
    }

    public String getWorkshopName() {
        return workshopName;
    }

    public void setWorkshopName(String workshopName) {
        this.workshopName = workshopName;
    }

    private String workshopName;//车间别名

    public String getWoduiName() {
        return woduiName;
    }

    public void setWoduiName(String woduiName) {
        this.woduiName = woduiName;
    }

    public String getWorkshopId() {
        return workshopId;
    }

    public void setWorkshopId(String workshopId) {
        this.workshopId = workshopId;
    }

    private String woduiName;//堆位别名

    /**
     * A String code, unlike the int woduiId.
     */
    private String workshopId;//车间码

    public int getWoduiId() {
        return woduiId;
    }

    public void setWoduiId(int woduiId) {
        this.woduiId = woduiId;
    }
}
