/*
 * SimpleEvent with no payload. One constructor is empty; the other forwards a code and message.
 */
package com.ralrania.wodui.event.wodui;

import com.ralrania.wodui.event.base.SimpleEvent;

public class WoduiAddOrUpdateEvent extends SimpleEvent {

    public WoduiAddOrUpdateEvent() {
    }

    public WoduiAddOrUpdateEvent(int code, String msg) {
        super(code, msg);
    }
}
