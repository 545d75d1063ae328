/*
 * Event holding a List of WoduiBean. It is built from JSON or from a code and message; parseData
 * decodes the JSON into Data of that list.
 */
package com.ralrania.wodui.event.wodui;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.ralrania.wodui.bean.WoduiBean;
import com.ralrania.wodui.event.base.Data;
import com.ralrania.wodui.event.base.Event;

import java.util.List;

public class WoduiListEvent extends Event<List<WoduiBean>> {

    public WoduiListEvent(String json) {
        super(json);
    }

    public WoduiListEvent(int code, String msg) {
        super(code, msg);
    }

    @Override
    public Data<List<WoduiBean>> parseData(String json) {
        // Passing a TypeReference lets fastjson see the WoduiBean element type, so every list
        // entry is built as a WoduiBean.
        Data<List<WoduiBean>> woduiBeanListData = JSON.parseObject(json, new TypeReference<Data<List<WoduiBean>>>() {
        });
        return woduiBeanListData;
    }


}
