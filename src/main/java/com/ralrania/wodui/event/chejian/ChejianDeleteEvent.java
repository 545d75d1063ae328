/*
 * Reports the outcome of a Chejian delete, either empty or with a given code and message.
 */
package com.ralrania.wodui.event.chejian;

import com.ralrania.wodui.event.base.SimpleEvent;

public class ChejianDeleteEvent extends SimpleEvent {

    public ChejianDeleteEvent() {
        super();
    }

    public ChejianDeleteEvent(int code, String msg) {
        super(code, msg);
    }
}
