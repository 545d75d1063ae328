/*
 * Plain holder for an area's numeric id and name. provinceId stays 0 unless setProvinceId is
 * called, since neither constructor sets it.
 */
package com.ralrania.wodui.bean;

/**
 * A province or a city. A city also carries its province's id.
 */
public class Area {

    private long id;

    private String name;

    private long provinceId;

    /**
     * Leaves both ids at 0 and name null, for code that fills the fields through setters.
     */
    public Area() {
    }

    public Area(long id, String name) {
        this.id = id;
        this.name = name;
    }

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

    public long getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(long provinceId) {
        this.provinceId = provinceId;
    }
}
