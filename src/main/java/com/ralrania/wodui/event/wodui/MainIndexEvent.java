/*
 * Event whose payload is one MainChartDataBean. It is built from JSON or from a code and message;
 * parseData decodes the JSON into Data.
 */
package com.ralrania.wodui.event.wodui;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.ralrania.wodui.bean.MainChartDataBean;
import com.ralrania.wodui.event.base.Data;
import com.ralrania.wodui.event.base.Event;

public class MainIndexEvent extends Event<MainChartDataBean> {
    public MainIndexEvent(String json) {
        super(json);
    }

    public MainIndexEvent(int code, String msg) {
        super(code, msg);
    }

    @Override
    public Data<MainChartDataBean> parseData(String json) {
        // The TypeReference holds the full Data<MainChartDataBean> type so fastjson can build the
        // inner bean instead of a plain map.
        Data<MainChartDataBean> woduiBeanData = JSON.parseObject(json, new TypeReference<Data<MainChartDataBean>>() {
        });
        return woduiBeanData;
    }
}
