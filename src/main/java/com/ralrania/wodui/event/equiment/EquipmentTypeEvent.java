/*
 * SimpleEvent carrying an EquipmentType. The type constructor sets it, and the code-and-message
 * constructor leaves it null until setType is called.
 */
package com.ralrania.wodui.event.equiment;

import com.ralrania.wodui.enums.EquipmentType;
import com.ralrania.wodui.event.base.SimpleEvent;

public class EquipmentTypeEvent extends SimpleEvent {
    private EquipmentType type;

    public EquipmentTypeEvent(EquipmentType type) {
        this.type = type;
    }

    public EquipmentTypeEvent(int code, String message) {
        super(code, message);
    }

    public EquipmentType getType() {
        return type;
    }

    public void setType(EquipmentType type) {
        this.type = type;
    }
}
