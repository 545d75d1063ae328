/*
 * Event whose parseData turns a JSON reply into Data holding a list of EmployesBean.
 */
package com.ralrania.wodui.event.employes;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.ralrania.wodui.bean.EmployesBean;
import com.ralrania.wodui.event.base.Data;
import com.ralrania.wodui.event.base.Event;

import java.util.List;

//雇员列表
public class EmployesListEvent extends Event<List<EmployesBean>> {

    public EmployesListEvent(String message) {
        super(message);
    }

    public EmployesListEvent(int code, String message) {
        super(code, message);
    }

    @Override
    public Data parseData(String msg) {
        // The anonymous TypeReference keeps the nested generic types, so list items become
        // EmployesBean objects rather than generic maps.
        return JSON.parseObject(msg, new TypeReference<Data<List<EmployesBean>>>(){});
    }
}
