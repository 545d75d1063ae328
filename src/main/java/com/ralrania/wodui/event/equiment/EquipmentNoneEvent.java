/*
 * Plain holder for an isAdd flag. Unlike its siblings, it extends neither Event nor SimpleEvent.
 */
package com.ralrania.wodui.event.equiment;

public class EquipmentNoneEvent {

    private boolean isAdd;
    public EquipmentNoneEvent(boolean isAdd) {
        this.isAdd = isAdd;
    }

    public boolean isAdd() {
        return isAdd;
    }

    public void setAdd(boolean add) {
        isAdd = add;
    }
}
