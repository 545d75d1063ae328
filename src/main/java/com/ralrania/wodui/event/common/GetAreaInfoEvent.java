/*
 * Event carrying an AreaRequest payload, decoded from the stored JSON the first time getData is
 * called.
 */
package com.ralrania.wodui.event.common;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.ralrania.wodui.bean.AreaRequest;
import com.ralrania.wodui.event.base.Data;
import com.ralrania.wodui.event.base.Event;

public class GetAreaInfoEvent  extends Event<AreaRequest> {

    public GetAreaInfoEvent(String json) {
        super(json);
    }

    public GetAreaInfoEvent(int code, String msg) {
        super(code, msg);
    }

    /**
     * Keeps the full Data<AreaRequest> type for fastjson so the nested field is built as an
     * AreaRequest.
     */
    @Override
    public Data<AreaRequest> parseData(String json) {
        return JSON.parseObject(json, new TypeReference<Data<AreaRequest>>() {
        });
    }
}
