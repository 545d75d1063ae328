/*
 * Carries a SimpleEvent result plus an isAdd flag. The no-argument constructor leaves the flag
 * false until setAdd is called.
 */
package com.ralrania.wodui.event.employes;

import com.ralrania.wodui.event.base.SimpleEvent;

public class EmployesAddEvent extends SimpleEvent {

    public EmployesAddEvent() {
    }

    public EmployesAddEvent(int code, String message) {
        super(code, message);
    }

    private boolean isAdd;

    public boolean isAdd() {
        return isAdd;
    }

    public void setAdd(boolean add) {
        isAdd = add;
    }
}
