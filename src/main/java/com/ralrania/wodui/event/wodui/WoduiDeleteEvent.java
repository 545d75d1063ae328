/*
 * SimpleEvent with no payload. One constructor is empty; the other passes a code and message.
 */
package com.ralrania.wodui.event.wodui;

import com.ralrania.wodui.event.base.SimpleEvent;

public class WoduiDeleteEvent extends SimpleEvent {

    public WoduiDeleteEvent() {
    }

    public WoduiDeleteEvent(int code, String msg) {
        super(code, msg);
    }
}
