/*
 * Describes one gateway as plain fields: name, network mode, gateway MAC, a numeric id and a
 * noMine flag. Each field has a getter and setter that only return or assign it.
 */
package com.ralrania.wodui.bean;

/**
 * 网关
 */
public class EquipmentAp {

    private String name, netMode, gatewayMac;

    /**
     * False until setNoMine is called.
     */
    private boolean noMine;

    /**
     * Stays 0 until set.
     */
    private int id;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isNoMine() {
        return noMine;
    }

    public void setNoMine(boolean noMine) {
        this.noMine = noMine;
    }

    public String getNetMode() {
        return netMode;
    }

    public void setNetMode(String netMode) {
        this.netMode = netMode;
    }

    public String getGatewayMac() {
        return gatewayMac;
    }

    public void setGatewayMac(String gatewayMac) {
        this.gatewayMac = gatewayMac;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
