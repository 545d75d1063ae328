/*
 * Pairs a province Area with a city Area; both start null and are set independently, each stored
 * by reference.
 */
package com.ralrania.wodui.bean;

/**
 * Province and city found for a pair of names. Either is null when the server does not serve it.
 */
public class AreaRequest {

    private Area province;

    private Area city;

    public Area getProvince() {
        return province;
    }

    public void setProvince(Area province) {
        this.province = province;
    }

    public Area getCity() {
        return city;
    }

    public void setCity(Area city) {
        this.city = city;
    }
}
