/*
 * SimpleEvent subclass with no added fields. One constructor is empty, and the other passes a code
 * and message to SimpleEvent.
 */
package com.ralrania.wodui.event.user;

import com.ralrania.wodui.event.base.SimpleEvent;

//设置报警形式
public class SetAlarmConfigEvent extends SimpleEvent {
    public SetAlarmConfigEvent() {
    }

    public SetAlarmConfigEvent(int code, String message) {
        super(code, message);
    }
}
