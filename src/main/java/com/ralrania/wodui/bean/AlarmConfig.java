/*
 * Holds the humidity and temperature alarm thresholds. Each getter loads its value from SpUtils on
 * the first call, using a built-in default of 75 or 15, then caches it in the object. Setters only
 * change that cached value.
 */
package com.ralrania.wodui.bean;

import unnamed.SpUtils;

public class AlarmConfig {

    /**
     * Boxed so null can mean not yet loaded; the first getter call fills it, and later calls skip
     * SpUtils.
     */
    private Integer humidityUpper, humidityLower;//湿度阈值

    private Integer temperatureUpper, temperatureLower;//温度阈值

    public Integer getHumidityUpper() {
        if (humidityUpper == null) {
            humidityUpper = SpUtils.getIntData("humidityMin", 75);
        }
        return humidityUpper;
    }

    /**
     * Only replaces the value held in this object and writes nothing back through SpUtils, so a
     * new AlarmConfig reads the stored value again.
     */
    public void setHumidityUpper(int humidityUpper) {
        this.humidityUpper = humidityUpper;
    }

    public Integer getHumidityLower() {
        if (humidityLower == null) {
            humidityLower = SpUtils.getIntData("humidityMax", 15);
        }
        return humidityLower;
    }

    public void setHumidityLower(int humidityLower) {
        this.humidityLower = humidityLower;
    }

    /**
     * Returns int, so the cached Integer is unboxed on the way out.
     */
    public int getTemperatureUpper() {
        if (temperatureUpper == null) {
            temperatureUpper = SpUtils.getIntData("temperatureMax", 75);
        }
        return temperatureUpper;
    }

    public void setTemperatureUpper(int temperatureUpper) {
        this.temperatureUpper = temperatureUpper;
    }

    public int getTemperatureLower() {
        if (temperatureLower == null) {

            temperatureLower = SpUtils.getIntData("temperatureMin", 15);
        }
        return temperatureLower;
    }

    public void setTemperatureLower(int temperatureLower) {
        this.temperatureLower = temperatureLower;
    }
}
