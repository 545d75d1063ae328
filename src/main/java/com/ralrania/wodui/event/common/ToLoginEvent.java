/*
 * Event subclass that only forwards its code and message to SimpleEvent and adds no state.
 */
package com.ralrania.wodui.event.common;

import com.ralrania.wodui.event.base.SimpleEvent;

/**
 * Posted by ResponseHandler when the server says the login is gone.
 */
public class ToLoginEvent extends SimpleEvent {

    public ToLoginEvent(int code, String msg) {
        super(code, msg);
    }
}
