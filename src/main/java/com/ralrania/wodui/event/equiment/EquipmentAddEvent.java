/*
 * Event whose parseData decodes a JSON reply into Data<BindRequestBean>, the same way
 * AddOrDeleteApEvent does.
 */
package com.ralrania.wodui.event.equiment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.ralrania.wodui.bean.BindRequestBean;
import com.ralrania.wodui.event.base.Data;
import com.ralrania.wodui.event.base.Event;

/**
 * 设备添加绑定事件
 */
public class EquipmentAddEvent extends Event<BindRequestBean> {

    public EquipmentAddEvent(String message) {
        super(message);
    }

    public EquipmentAddEvent(int code, String message) {
        super(code, message);
    }

    @Override
    public Data<BindRequestBean> parseData(String msg) {
        // Without the anonymous TypeReference, erasure would leave fastjson unable to know that
        // Data's payload is a BindRequestBean.
        return JSON.parseObject(msg, new TypeReference<Data<BindRequestBean>>(){});
    }
}
