/*
 * Event holding a list of ChartDataBean. It is built from a JSON string or from a code and
 * message; parseData turns the JSON into Data of that list.
 */
package com.ralrania.wodui.event.wodui;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.ralrania.wodui.bean.ChartDataBean;
import com.ralrania.wodui.event.base.Data;
import com.ralrania.wodui.event.base.Event;

import java.util.List;

public class MainBottomEvent extends Event<List<ChartDataBean>> {

    public MainBottomEvent(String json) {
        super(json);
    }

    public MainBottomEvent(int code, String msg) {
        super(code, msg);
    }

    @Override
    public Data<List<ChartDataBean>> parseData(String json) {
        // TypeReference is needed because a plain class argument would lose the List element type
        // and leave generic JSON objects in the list.
        Data<List<ChartDataBean>> chartDataBeanListData = JSON.parseObject(json, new TypeReference<Data<List<ChartDataBean>>>() {
        });
        return chartDataBeanListData;
    }
}
