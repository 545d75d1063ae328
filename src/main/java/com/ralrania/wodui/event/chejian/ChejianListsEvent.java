/*
 * Event whose payload is a list of ChejianBean.
 */
package com.ralrania.wodui.event.chejian;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.ralrania.wodui.bean.ChejianBean;
import com.ralrania.wodui.event.base.Data;
import com.ralrania.wodui.event.base.Event;

import java.util.List;

public class ChejianListsEvent extends Event<List<ChejianBean>> {

    public ChejianListsEvent(String json) {
        super(json);
    }

    public ChejianListsEvent(int code, String msg) {
        super(code, msg);
    }

    /**
     * The return type is the raw Data, but the TypeReference still passes Data<List<ChejianBean>>
     * to fastjson, so list elements become beans rather than maps.
     */
    @Override
    public Data parseData(String json) {
        return JSON.parseObject(json, new TypeReference<Data<List<ChejianBean>>>() {
        });
    }
}
