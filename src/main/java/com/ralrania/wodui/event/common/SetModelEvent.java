/*
 * Reports the outcome of setting a model, either empty or with a given code and message.
 */
package com.ralrania.wodui.event.common;

import com.ralrania.wodui.event.base.SimpleEvent;

public class SetModelEvent extends SimpleEvent {

    public SetModelEvent() {
        super();
    }

    public SetModelEvent(int code, String msg) {
        super(code, msg);
    }
}
