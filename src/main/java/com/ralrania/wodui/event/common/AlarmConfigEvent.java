/*
 * Event carrying an AlarmConfig payload, which is parsed from the stored JSON only when getData is
 * first called.
 */
package com.ralrania.wodui.event.common;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.ralrania.wodui.bean.AlarmConfig;
import com.ralrania.wodui.event.base.Data;
import com.ralrania.wodui.event.base.Event;

public class AlarmConfigEvent extends Event<AlarmConfig> {

    public AlarmConfigEvent(String json) {
        super(json);
    }

    public AlarmConfigEvent(int code, String msg) {
        super(code, msg);
    }

    /**
     * The TypeReference subclass preserves Data<AlarmConfig> at runtime so the nested object is
     * typed.
     */
    @Override
    public Data<AlarmConfig> parseData(String json) {
        return JSON.parseObject(json, new TypeReference<Data<AlarmConfig>>() {
        });
    }
}
