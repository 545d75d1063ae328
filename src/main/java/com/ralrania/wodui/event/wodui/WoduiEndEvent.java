/*
 * SimpleEvent that carries a woduiId. The code-and-message constructor leaves the id at 0, and the
 * setter can replace it later.
 */
package com.ralrania.wodui.event.wodui;

import com.ralrania.wodui.event.base.SimpleEvent;

public class WoduiEndEvent extends SimpleEvent {
    private int woduiId;

    public WoduiEndEvent(int woduiId) {
        this.woduiId = woduiId;
    }

    public WoduiEndEvent(int code, String msg) {
        super(code, msg);
    }

    public int getWoduiId() {
        return woduiId;
    }

    public void setWoduiId(int woduiId) {
        this.woduiId = woduiId;
    }
}
