/*
 * Describes one stock entry of tea with its ids, quantity, names, type, unit and remarks. It is
 * Serializable, and the TeaUnit enum serializes by name along with it.
 */
package com.ralrania.wodui.bean;

import com.ralrania.wodui.enums.TeaUnit;

import java.io.Serializable;

/**
 * 入库茶叶. An id of 0 means a new entry; woduiId is the ended wodui the tea comes from.
 */
public class WareBean implements Serializable {

    /**
     * All three longs default to 0; stockNum is a plain count read together with unit.
     */
    private long id, woduiId, stockNum;
    /**
     * type is free text, unlike unit, which is an enum.
     */
    private String woduiName, name, type, remarks;
    private TeaUnit unit;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getWoduiId() {
        return woduiId;
    }

    public void setWoduiId(long woduiId) {
        this.woduiId = woduiId;
    }

    public String getWoduiName() {
        return woduiName;
    }

    public void setWoduiName(String woduiName) {
        this.woduiName = woduiName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public long getStockNum() {
        return stockNum;
    }

    public void setStockNum(long stockNum) {
        this.stockNum = stockNum;
    }

    public TeaUnit getUnit() {
        return unit;
    }

    public void setUnit(TeaUnit unit) {
        this.unit = unit;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }
}
