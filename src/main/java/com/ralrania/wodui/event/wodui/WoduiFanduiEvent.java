/*
 * SimpleEvent with no payload. It is built empty or with a code and message.
 */
package com.ralrania.wodui.event.wodui;

import com.ralrania.wodui.event.base.SimpleEvent;

public class WoduiFanduiEvent extends SimpleEvent {
    public WoduiFanduiEvent() {
    }

    public WoduiFanduiEvent(int code, String msg) {
        super(code, msg);
    }
}
