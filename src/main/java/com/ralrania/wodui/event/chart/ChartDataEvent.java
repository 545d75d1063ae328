/*
 * Event whose payload is a single ChartBean, parsed lazily from the reply JSON.
 */
package com.ralrania.wodui.event.chart;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.ralrania.wodui.bean.ChartBean;
import com.ralrania.wodui.event.base.Data;
import com.ralrania.wodui.event.base.Event;

public class ChartDataEvent extends Event<ChartBean> {

    public ChartDataEvent(String json) {
        super(json);
    }

    public ChartDataEvent(int code, String msg) {
        super(code, msg);
    }

    /**
     * The anonymous TypeReference keeps the full generic type Data<ChartBean>, so fastjson builds
     * the bean instead of a plain map.
     */
    @Override
    public Data<ChartBean> parseData(String json) {
        return JSON.parseObject(json, new TypeReference<Data<ChartBean>>() {
        });
    }
}
