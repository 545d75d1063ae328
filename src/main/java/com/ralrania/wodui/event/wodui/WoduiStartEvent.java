/*
 * SimpleEvent that carries a WoduiBean. The code-and-message constructor leaves woduiBean null, so
 * readers of getWoduiBean must expect that.
 */
package com.ralrania.wodui.event.wodui;

import com.ralrania.wodui.bean.WoduiBean;
import com.ralrania.wodui.event.base.SimpleEvent;

public class WoduiStartEvent extends SimpleEvent {
    WoduiBean woduiBean;

    public WoduiStartEvent(WoduiBean woduiBean) {
        this.woduiBean = woduiBean;
    }

    public WoduiStartEvent(int code, String msg) {
        super(code, msg);
    }

    public WoduiBean getWoduiBean() {
        return woduiBean;
    }

}
