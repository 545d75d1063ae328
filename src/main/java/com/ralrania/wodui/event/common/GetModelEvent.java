/*
 * Event whose payload is a plain string, plus a caller-set flag kept alongside it.
 */
package com.ralrania.wodui.event.common;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.ralrania.wodui.event.base.Data;
import com.ralrania.wodui.event.base.Event;

public class GetModelEvent extends Event<String> {

    /**
     * Not read from the JSON; it stays false until setSet is called.
     */
    private boolean isSet;

    public GetModelEvent(String json) {
        super(json);
    }

    public GetModelEvent(int code, String msg) {
        super(code, msg);
    }

    /**
     * The TypeReference makes fastjson read the data field as a String.
     */
    @Override
    public Data<String> parseData(String json) {
        return JSON.parseObject(json, new TypeReference<Data<String>>() {
        });
    }

    public boolean isSet() {
        return isSet;
    }

    public void setSet(boolean set) {
        isSet = set;
    }
}
