/*
 * Event typed to BindRequestBean whose parseData decodes a JSON reply into Data<BindRequestBean>,
 * the same payload type EquipmentAddEvent decodes.
 */
package com.ralrania.wodui.event.equiment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.ralrania.wodui.bean.BindRequestBean;
import com.ralrania.wodui.event.base.Data;
import com.ralrania.wodui.event.base.Event;

/**
 * 添加 ap设备列表
 */
public class AddOrDeleteApEvent extends Event<BindRequestBean> {

    public AddOrDeleteApEvent(String message) {
        super(message);
    }

    public AddOrDeleteApEvent(int code, String message) {
        super(code, message);
    }

    @Override
    public Data<BindRequestBean> parseData(String msg) {
        // The TypeReference subclass captures BindRequestBean as Data's type argument at runtime,
        // so the payload is bound to that bean.
        return JSON.parseObject(msg, new TypeReference<Data<BindRequestBean>>(){});
    }
}
