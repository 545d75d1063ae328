/*
 * Event whose payload is a Page of YuanlianBean. It is built from JSON or from a code and message;
 * parseData maps the JSON into Data.
 */
package com.ralrania.wodui.event.yuanliao;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.ralrania.wodui.bean.YuanlianBean;
import com.ralrania.wodui.event.base.Data;
import com.ralrania.wodui.event.base.Event;
import com.ralrania.wodui.event.base.Page;

public class YuanliaoPageEvent extends Event<Page<YuanlianBean>> {
    public YuanliaoPageEvent(String json) {
        super(json);
    }

    public YuanliaoPageEvent(int code, String msg) {
        super(code, msg);
    }

    /**
     * The method is declared as returning raw Data, while the object it returns is parsed as
     * Data<Page<YuanlianBean>>.
     */
    @Override
    public Data parseData(String json) {
        // The TypeReference keeps both Page and YuanlianBean in the target type at runtime.
        Data<Page<YuanlianBean>> yuanlianBeanPage = JSON.parseObject(json, new TypeReference<Data<Page<YuanlianBean>>>() {
        });
        return yuanlianBeanPage;
    }
}
