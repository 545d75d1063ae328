/*
 * Event typed to User that also carries an imagPath. parseData decodes the JSON reply into
 * Data<User>, and imagPath is stored only through setImagPath because neither constructor sets it.
 */
package com.ralrania.wodui.event.user;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.ralrania.wodui.bean.User;
import com.ralrania.wodui.event.base.Data;
import com.ralrania.wodui.event.base.Event;

public class UpdateIconEvent extends Event<User> {
    String imagPath;

    public String getImagPath() {
        return imagPath;
    }

    public void setImagPath(String imagPath) {
        this.imagPath = imagPath;
    }

    public UpdateIconEvent(String message) {
        super(message);
    }

    public UpdateIconEvent(int code, String message) {
        super(code, message);
    }

    @Override
    public Data<User> parseData(String msg) {

        // TypeReference keeps User as Data's type argument at runtime.
        return JSON.parseObject(msg,new TypeReference<Data<User>>(){});
    }
}
