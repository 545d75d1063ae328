/*
 * Event whose payload is a list of Area, decoded lazily from the reply JSON by getData.
 */
package com.ralrania.wodui.event.common;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.ralrania.wodui.bean.Area;
import com.ralrania.wodui.event.base.Data;
import com.ralrania.wodui.event.base.Event;

import java.util.List;

public class GetAreaEvent extends Event<List<Area>> {

    public GetAreaEvent(String json) {
        super(json);
    }

    public GetAreaEvent(int code, String msg) {
        super(code, msg);
    }

    /**
     * The TypeReference carries List<Area> so fastjson turns each element into an Area rather than
     * a generic map.
     */
    @Override
    public Data<List<Area>> parseData(String json) {
        return JSON.parseObject(json, new TypeReference<Data<List<Area>>>() {
        });
    }
}
