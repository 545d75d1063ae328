/*
 * Pairs a display name with an EquipmentType code; both start null and are set only through the
 * setters.
 */
package com.ralrania.wodui.bean;

import com.ralrania.wodui.enums.EquipmentType;

/**
 * 绑定时可选的开关子类型
 */
public class BindRequestSublistBean {

    private String name;

    private EquipmentType code;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public EquipmentType getCode() {
        return code;
    }

    public void setCode(EquipmentType code) {
        this.code = code;
    }
}
