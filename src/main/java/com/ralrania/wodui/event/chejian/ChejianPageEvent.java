/*
 * Event whose payload is a Page of ChejianBean, parsed from the reply JSON on first access.
 */
package com.ralrania.wodui.event.chejian;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.ralrania.wodui.bean.ChejianBean;
import com.ralrania.wodui.event.base.Data;
import com.ralrania.wodui.event.base.Event;
import com.ralrania.wodui.event.base.Page;

public class ChejianPageEvent extends Event<Page<ChejianBean>> {

    public ChejianPageEvent(String json) {
        super(json);
    }

    public ChejianPageEvent(int code, String msg) {
        super(code, msg);
    }

    /**
     * The raw Data return type loses the generics for callers, but the TypeReference gives
     * fastjson the full nested Page<ChejianBean> shape.
     */
    @Override
    public Data parseData(String json) {
        return JSON.parseObject(json, new TypeReference<Data<Page<ChejianBean>>>() {
        });
    }
}
