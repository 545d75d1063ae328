/*
 * Describes one device by id, name, mac address, type and subtype, plus a flag for whether it is
 * bound to the user. Equality and hashing use only the mac address, so two objects with the same
 * address count as one device in sets and maps even when their other fields differ. It is
 * Serializable because WoduiBean and EquipmentWodui hold lists of it, and those lists serialize
 * along with them.
 */
package com.ralrania.wodui.bean;

import com.ralrania.wodui.enums.EquipmentType;

import java.io.Serializable;

/**
 * 传感器/开关设备
 */
public class Equipment implements Serializable {

    private long id;

    private String name, macAddress;

    /**
     * True while the device is not bound to the user.
     */
    private boolean noMine;

    private EquipmentType apparatusType;

    private EquipmentType subtype;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    public boolean isNoMine() {
        return noMine;
    }

    public void setNoMine(boolean noMine) {
        this.noMine = noMine;
    }

    public EquipmentType getApparatusType() {
        return apparatusType;
    }

    public void setApparatusType(EquipmentType apparatusType) {
        this.apparatusType = apparatusType;
    }

    public EquipmentType getSubtype() {
        return subtype;
    }

    public void setSubtype(EquipmentType subtype) {
        this.subtype = subtype;
    }

    // Sets hold copies parsed from different replies, so a device is matched by its mac address.
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Equipment)) return false;
        Equipment other = (Equipment) o;
        // Two null addresses count as equal, so all devices without an address match each other.
        return macAddress == null ? other.macAddress == null : macAddress.equals(other.macAddress);
    }

    @Override
    public int hashCode() {
        // A null address hashes to 0, which keeps hashCode consistent with equals.
        return macAddress == null ? 0 : macAddress.hashCode();
    }
}
