/*
 * Integer result codes held by Event: zero means success, one failure.
 */
package com.ralrania.wodui.event.base;

public class EventCode {

    public static final int SUCC = 0;

    public static final int FAIL = 1;

}
