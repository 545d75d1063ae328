/*
 * SimpleEvent with an isBind flag. The boolean constructor sets the flag, while the
 * code-and-message constructor leaves it false until setBind.
 */
package com.ralrania.wodui.event.equiment;

import com.ralrania.wodui.event.base.SimpleEvent;

/**
 * 是否绑定了设备
 */
public class EquipmentBindOrEvent  extends SimpleEvent {
    private boolean isBind;

    public EquipmentBindOrEvent(boolean isBind) {
        this.isBind = isBind;
    }

    public EquipmentBindOrEvent(int code, String message) {
        super(code, message);
    }

    public boolean isBind() {
        return isBind;
    }

    public void setBind(boolean bind) {
        isBind = bind;
    }
}
