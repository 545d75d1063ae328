/*
 * Event carrying a GuideBeans payload, parsed from the reply JSON only on the first getData.
 */
package com.ralrania.wodui.event.common;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.ralrania.wodui.bean.GuideBeans;
import com.ralrania.wodui.event.base.Data;
import com.ralrania.wodui.event.base.Event;

public class WelcomeGuideEvent extends Event<GuideBeans> {

    public WelcomeGuideEvent(String json) {
        super(json);
    }

    public WelcomeGuideEvent(int code, String msg) {
        super(code, msg);
    }

    /**
     * The anonymous TypeReference preserves Data<GuideBeans> so fastjson fills the nested object
     * with the right type.
     */
    @Override
    public Data<GuideBeans> parseData(String json) {
        return JSON.parseObject(json, new TypeReference<Data<GuideBeans>>() {
        });
    }
}
