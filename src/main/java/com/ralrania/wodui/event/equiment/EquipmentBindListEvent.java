/*
 * Event typed to EquipmentBindBaseBean that also carries a from value. parseData decodes the JSON
 * reply into Data<EquipmentBindBaseBean>, while from is set separately through setFrom.
 */
package com.ralrania.wodui.event.equiment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.ralrania.wodui.bean.EquipmentBindBaseBean;
import com.ralrania.wodui.event.base.Data;
import com.ralrania.wodui.event.base.Event;

/**
 * 设备bind列表
 */
public class EquipmentBindListEvent extends Event<EquipmentBindBaseBean> {

    /**
     * Package-private and 0 until setFrom is called, because neither constructor sets it.
     */
    int from;

    public EquipmentBindListEvent(int code, String message) {
        super(code, message);
    }

    public EquipmentBindListEvent(String message) {
        super(message);
    }

    @Override
    public Data<EquipmentBindBaseBean> parseData(String msg) {
        return JSON.parseObject(msg, new TypeReference<Data<EquipmentBindBaseBean>>(){});
    }

    public int getFrom() {
        return from;
    }

    public void setFrom(int from) {
        this.from = from;
    }
}
