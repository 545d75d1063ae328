/*
 * SimpleEvent carrying a macAddress. One constructor takes the address; the other takes a code and
 * message and leaves macAddress null unless setMacAddress is called.
 */
package com.ralrania.wodui.event.equiment;

import com.ralrania.wodui.event.base.SimpleEvent;

/***
 * 根据mac获取设备名称
 */
public class EquipmentNameEvent extends SimpleEvent  {
    private String macAddress;

    public EquipmentNameEvent(String macAddress) {
        this.macAddress = macAddress;
    }

    public EquipmentNameEvent(int code, String message) {
        super(code, message);
    }

    public String getMacAddress() {
        return macAddress;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }
}
