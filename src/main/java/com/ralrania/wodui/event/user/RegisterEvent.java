/*
 * SimpleEvent subclass with no added fields, built empty or from a code and message.
 */
package com.ralrania.wodui.event.user;

import com.ralrania.wodui.event.base.SimpleEvent;

public class RegisterEvent extends SimpleEvent {

    public RegisterEvent() {
    }

    public RegisterEvent(int code, String message) {
        super(code, message);
    }
}
