/*
 * The three fields are set once in the constructor and only read afterwards.
 */
package com.ralrania.wodui.bean;

import java.util.List;

/**
 * One section of a device list: type 1 gateways, 2 unbound sensors, 3 a device group, 4 a wodui's
 * sensors (0 when not given).
 */
public class EquipmentGroupBean {

    private int type;

    private String name;

    /**
     * The wildcard element type lets each section carry a different bean list; readers must cast
     * the elements.
     */
    private List<?> list;

    public EquipmentGroupBean(int type, String name, List<?> list) {
        this.type = type;
        this.name = name;
        this.list = list;
    }

    public EquipmentGroupBean(String name, List<?> list) {
        // Delegates with type 0, which lies outside the numbered section types.
        this(0, name, list);
    }

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public List<?> getList() {
        return list;
    }
}
