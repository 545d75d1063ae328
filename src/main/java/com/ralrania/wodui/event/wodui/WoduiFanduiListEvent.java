/*
 * Event whose payload is decoded as a single FanduiBean, not a list. It is built from JSON or from
 * a code and message.
 */
package com.ralrania.wodui.event.wodui;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.ralrania.wodui.bean.FanduiBean;
import com.ralrania.wodui.event.base.Data;
import com.ralrania.wodui.event.base.Event;

public class WoduiFanduiListEvent extends Event<FanduiBean> {

    public WoduiFanduiListEvent(String json) {
        super(json);
    }

    public WoduiFanduiListEvent(int code, String msg) {
        super(code, msg);
    }

    @Override
    public Data<FanduiBean> parseData(String json) {
        // The TypeReference keeps Data<FanduiBean> as the target type, so the data field becomes a
        // FanduiBean object.
        Data<FanduiBean> fanduiBeanData = JSON.parseObject(json, new TypeReference<Data<FanduiBean>>() {
        });
        return fanduiBeanData;
    }
}
