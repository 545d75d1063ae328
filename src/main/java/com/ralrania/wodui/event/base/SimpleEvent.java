/*
 * Base event carrying a status code and a message; the code starts as EventCode.SUCC, so an event
 * whose code is never set reports success.
 */
package com.ralrania.wodui.event.base;

/**
 * Event with a code and a message only; the empty constructor means success.
 */
public class SimpleEvent {

    private int code = EventCode.SUCC;

    /**
     * Stays null unless the two-argument constructor or setMsg supplies it.
     */
    private String msg;

    public SimpleEvent() {
    }

    public SimpleEvent(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
