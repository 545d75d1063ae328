/*
 * SimpleEvent with no payload. One constructor is empty; the other forwards a result code and
 * message.
 */
package com.ralrania.wodui.event.yuanliao;

import com.ralrania.wodui.event.base.SimpleEvent;

public class YuanliaoDeleteEvent extends SimpleEvent {

    public YuanliaoDeleteEvent() {

    }

    public YuanliaoDeleteEvent(int code, String msg) {
        super(code, msg);
    }
}
