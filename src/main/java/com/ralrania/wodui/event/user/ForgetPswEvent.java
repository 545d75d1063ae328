/*
 * SimpleEvent subclass with no state of its own beyond what SimpleEvent holds.
 */
package com.ralrania.wodui.event.user;

import com.ralrania.wodui.event.base.SimpleEvent;

public class ForgetPswEvent extends SimpleEvent {

    public ForgetPswEvent() {
    }

    public ForgetPswEvent(int code, String message) {
        super(code, message);
    }
}
