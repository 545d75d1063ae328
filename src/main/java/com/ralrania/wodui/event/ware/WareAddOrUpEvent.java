/*
 * Event that carries an int change value; when built from a code and message, change keeps Java's
 * default of 0.
 */
package com.ralrania.wodui.event.ware;

import com.ralrania.wodui.event.base.SimpleEvent;

public class WareAddOrUpEvent extends SimpleEvent {
    private int change;

    public WareAddOrUpEvent(int change) {
        this.change = change;
    }

    public WareAddOrUpEvent(int code, String msg) {
        super(code, msg);
    }


    public int getChange() {
        return change;
    }
}
