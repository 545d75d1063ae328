/*
 * Holds device counts by kind: cameras, apparatus, switches and gateways. getCount sums them into
 * one total.
 */
package com.ralrania.wodui.bean;

import java.io.Serializable;

public class EquipmentCount implements Serializable {
    private int cameraCount;//摄像头数量

    private int apparatusCount;//视频列表数量

    private int switchCount;//开关数量

    private int gatewayCount;//网关数量


    public int getGatewayCount() {
        return gatewayCount;
    }

    public void setGatewayCount(int gatewayCount) {
        this.gatewayCount = gatewayCount;
    }

    public int getSwitchCount() {
        return switchCount;
    }

    public void setSwitchCount(int switchCount) {
        this.switchCount = switchCount;
    }

    public int getApparatusCount() {
        return apparatusCount;
    }

    public void setApparatusCount(int apparatusCount) {
        this.apparatusCount = apparatusCount;
    }


    public int getCameraCount() {
        return cameraCount;
    }

    public void setCameraCount(int cameraCount) {
        this.cameraCount = cameraCount;
    }

    /**
     * Adds the four counts: 2 cameras, 3 apparatus, 1 switch and 1 gateway give 7. Very large
     * counts would overflow int and wrap negative.
     */
    public int getCount() {
        return cameraCount + apparatusCount + switchCount + gatewayCount;
    }
}
