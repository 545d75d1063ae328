/*
 * Event carrying a ConfigBean payload; construct it from JSON on success, or from a code and
 * message otherwise.
 */
package com.ralrania.wodui.event.common;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.ralrania.wodui.bean.ConfigBean;
import com.ralrania.wodui.event.base.Data;
import com.ralrania.wodui.event.base.Event;

public class ConfigEvent extends Event<ConfigBean> {

    public ConfigEvent(int code, String msg) {
        super(code, msg);
    }

    public ConfigEvent(String json) {
        super(json);
    }

    /**
     * The anonymous TypeReference lets fastjson see Data<ConfigBean> despite type erasure.
     */
    @Override
    public Data<ConfigBean> parseData(String json) {
        return JSON.parseObject(json, new TypeReference<Data<ConfigBean>>() {
        });
    }
}
