/*
 * Event typed to User whose parseData decodes a JSON reply into Data<User>, the same payload that
 * UpdateIconEvent decodes.
 */
package com.ralrania.wodui.event.user;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.ralrania.wodui.bean.User;
import com.ralrania.wodui.event.base.Data;
import com.ralrania.wodui.event.base.Event;

public class LoginEvent extends Event<User> {

    public LoginEvent(String message) {
        super(message);
    }

    public LoginEvent(int code, String message) {
        super(code, message);
    }

    @Override
    public Data<User> parseData(String msg) {

        // The anonymous TypeReference lets fastjson build a User for Data's payload.
        return JSON.parseObject(msg,new TypeReference<Data<User>>(){});
    }

}
