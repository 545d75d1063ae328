/*
 * Event typed to EquipmentBaseBean whose parseData decodes a JSON reply into
 * Data<EquipmentBaseBean>, built either from a message or from a code and message.
 */
package com.ralrania.wodui.event.equiment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.ralrania.wodui.bean.EquipmentBaseBean;
import com.ralrania.wodui.event.base.Data;
import com.ralrania.wodui.event.base.Event;

/**
 * 获取设备列表
 */
public class GetEquipmentListEvent extends Event<EquipmentBaseBean> {

    public GetEquipmentListEvent(int code, String message) {
        super(code, message);
    }

    public GetEquipmentListEvent(String message) {
        super(message);
    }

    @Override
    public Data<EquipmentBaseBean> parseData(String msg) {
        // TypeReference keeps EquipmentBaseBean as Data's type argument past erasure.
        return JSON.parseObject(msg, new TypeReference<Data<EquipmentBaseBean>>(){});
    }
}
