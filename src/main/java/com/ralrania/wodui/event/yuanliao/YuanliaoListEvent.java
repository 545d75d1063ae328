/*
 * Event holding a List of YuanlianBean. It is built from JSON or from a code and message;
 * parseData decodes the JSON.
 */
package com.ralrania.wodui.event.yuanliao;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.ralrania.wodui.bean.YuanlianBean;
import com.ralrania.wodui.event.base.Data;
import com.ralrania.wodui.event.base.Event;

import java.util.List;

public class YuanliaoListEvent extends Event<List<YuanlianBean>> {
    public YuanliaoListEvent(String json) {
        super(json);
    }

    public YuanliaoListEvent(int code, String msg) {
        super(code, msg);
    }

    /**
     * The declared return type is raw Data, but the value built below is typed as
     * Data<List<YuanlianBean>>.
     */
    @Override
    public Data parseData(String json) {
        // The TypeReference keeps the element type, so fastjson builds YuanlianBean entries.
        Data<List<YuanlianBean>> yuanlianBeanList = JSON.parseObject(json, new TypeReference<Data<List<YuanlianBean>>>() {
        });
        return yuanlianBeanList;
    }
}
