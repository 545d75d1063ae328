/*
 * Adds no fields or behaviour to SimpleEvent; only its class sets it apart.
 */
package com.ralrania.wodui.event.employes;

import com.ralrania.wodui.event.base.SimpleEvent;

public class EmployesQuanxianEvent extends SimpleEvent {
    public EmployesQuanxianEvent() {
    }

    public EmployesQuanxianEvent(int code, String message) {
        super(code, message);
    }
}
