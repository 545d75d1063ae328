/*
 * Event whose payload is a Page of WoduiBean. It is built from JSON or from a code and message,
 * with parseData decoding the JSON.
 */
package com.ralrania.wodui.event.wodui;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.ralrania.wodui.bean.WoduiBean;
import com.ralrania.wodui.event.base.Data;
import com.ralrania.wodui.event.base.Event;
import com.ralrania.wodui.event.base.Page;

public class WoduiPageEvent extends Event<Page<WoduiBean>> {

    public WoduiPageEvent(String json) {
        super(json);
    }

    public WoduiPageEvent(int code, String msg) {
        super(code, msg);
    }

    @Override
    public Data<Page<WoduiBean>> parseData(String json) {
        // The TypeReference carries both generic levels, Page and WoduiBean, so the page contents
        // are typed beans after parsing.
        Data<Page<WoduiBean>> woduiBeanData = JSON.parseObject(json, new TypeReference<Data<Page<WoduiBean>>>() {
        });
        return woduiBeanData;
    }
}
