/*
 * Event carrying one WoduiBean. It is built from a JSON string or from a code and message;
 * parseData maps the JSON into Data.
 */
package com.ralrania.wodui.event.wodui;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.ralrania.wodui.bean.WoduiBean;
import com.ralrania.wodui.event.base.Data;
import com.ralrania.wodui.event.base.Event;

public class WoduiDetailEvent extends Event<WoduiBean> {
    public WoduiDetailEvent(String json) {
        super(json);
    }

    public WoduiDetailEvent(int code, String msg) {
        super(code, msg);
    }

    @Override
    public Data<WoduiBean> parseData(String json) {
        // The anonymous TypeReference keeps the generic WoduiBean argument after erasure, so the
        // data field is built as a WoduiBean.
        Data<WoduiBean> woduiBeanData = JSON.parseObject(json, new TypeReference<Data<WoduiBean>>() {
        });
        return woduiBeanData;
    }
}
