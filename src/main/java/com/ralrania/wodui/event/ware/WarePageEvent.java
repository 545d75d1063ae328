/*
 * Event whose payload is a Page of WareBean. It is built either from a JSON string handed to
 * Event, or from a result code and message.
 */
package com.ralrania.wodui.event.ware;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.ralrania.wodui.bean.WareBean;
import com.ralrania.wodui.event.base.Data;
import com.ralrania.wodui.event.base.Event;
import com.ralrania.wodui.event.base.Page;

public class WarePageEvent extends Event<Page<WareBean>> {


    public WarePageEvent(String json) {
        super(json);
    }

    public WarePageEvent(int code, String msg) {
        super(code, msg);
    }

    @Override
    public Data<Page<WareBean>> parseData(String json) {
        // The anonymous TypeReference subclass keeps the nested generic type at runtime, so
        // fastjson builds WareBean objects inside the Page rather than untyped maps.
        Data<Page<WareBean>> warePageData = JSON.parseObject(json, new TypeReference<Data<Page<WareBean>>>() {
        });
        return warePageData;
    }
}
