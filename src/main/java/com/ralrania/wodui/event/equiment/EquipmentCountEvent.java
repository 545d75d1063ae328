/*
 * Event typed to EquipmentCount whose parseData decodes a JSON reply into Data<EquipmentCount>.
 */
package com.ralrania.wodui.event.equiment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.ralrania.wodui.bean.EquipmentCount;
import com.ralrania.wodui.event.base.Data;
import com.ralrania.wodui.event.base.Event;

public class EquipmentCountEvent extends Event<EquipmentCount>{

    public EquipmentCountEvent(String message) {
        super(message);
    }

    public EquipmentCountEvent(int code, String message) {
        super(code, message);
    }

    @Override
    public Data<EquipmentCount> parseData(String msg) {
        // The anonymous TypeReference subclass records the full generic type, so the payload is
        // bound as EquipmentCount.
        return JSON.parseObject(msg,new TypeReference<Data<EquipmentCount>>(){});
    }
}
