/*
 * Event whose parseData turns a JSON reply into Data holding a Page of EmployesBean, built either
 * from a message or from a code and message.
 */
package com.ralrania.wodui.event.employes;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.ralrania.wodui.bean.EmployesBean;
import com.ralrania.wodui.event.base.Data;
import com.ralrania.wodui.event.base.Event;
import com.ralrania.wodui.event.base.Page;

//雇员列表
public class EmployesPageEvent extends Event<Page<EmployesBean>> {

    public EmployesPageEvent(String message) {
        super(message);
    }

    public EmployesPageEvent(int code, String message) {
        super(code, message);
    }

    @Override
    public Data parseData(String msg) {

        // Passing the full Data<Page<EmployesBean>> type through TypeReference lets fastjson bind
        // the page's items as EmployesBean, which a plain class argument would lose to erasure.
        return JSON.parseObject(msg,new TypeReference<Data<Page<EmployesBean>>>(){});
    }
}
