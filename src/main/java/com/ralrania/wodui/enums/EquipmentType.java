/*
 * Lists equipment kinds, each with a Chinese display name and a numeric code that several
 * constants share: the sensors use 1 and the switches use 2. Because of this, a code alone does
 * not identify a constant. getTypes supplies the display names in declaration order, and
 * getTypeByName maps a chosen name back to its constant.
 */
package com.ralrania.wodui.enums;

import java.util.ArrayList;
import java.util.List;

/**
 * 设备类型
 */
public enum EquipmentType {
    Default("传感器", 0),
    HumitureSensor("温湿度传感器", 1),
    PoleSensor("立杆传感器", 1),
    SunshineSensor("日照度传感器", 1),
    KillSensor("杀青温度传感器", 1),
    HumidifierSwitch("加湿设备", 2),
    DehumidifierSwitch("除湿设备", 2),
    FanSwitch("风扇", 2),
    WirelessSwitch("无线开关", 9),
    Spectrometer("近红外光谱仪", 3),
    KillGloves("杀青手套", 4),
    Camera("摄像机", 5),
    TeaHill("茶山", 6),
    TeaPlant("茶厂", 7),
    TeaBarn("茶仓", 8);
    private String name;
    private int code;

    EquipmentType(String name, int code){
        this.name = name;
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    /**
     * The setters change the enum constant itself, which is shared across the process, so a change
     * affects every later getTypes list and name lookup.
     */
    public void setCode(int code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
    public static List<String> getTypes(){
        List<String> list = new ArrayList<>();
        for (EquipmentType equipmentType : values()){
            list.add(equipmentType.name);
        }
        return list;
    }
    /**
     * Compares against display names, not constant names. An unknown name, or a null argument
     * (equals on the stored name returns false), returns null.
     */
    public static EquipmentType getTypeByName(String name){
        for (EquipmentType equipmentType : values()){
            if (equipmentType.name.equals(name)){
                return equipmentType;
            }
        }
        return null;
    }
}
