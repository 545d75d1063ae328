/*
 * Holds one temperature and humidity sample: time parts, a hardware address, a device name and
 * readings stored as tenfold integers. The float getters pass each stored Integer to
 * NumberUtils.divide10ToFloat to give the displayed value. getmReceiveTime builds a stacked chart
 * label from either receiveTime or day.
 */
package com.ralrania.wodui.bean;

import java.io.Serializable;

import unnamed.NumberUtils;

/**
 * 采集温湿度数据
 */
public class ChartDataBean implements Serializable {

    public void setReceiveTime(String receiveTime) {
        this.receiveTime = receiveTime;
    }

    public String getReceiveTime() {
        return receiveTime;
    }

    /**
     * Builds a label of two digit pairs separated by "/" on their own lines, followed by the hour
     * and 点. If receiveTime is null, it reads day as decimal digits and takes chars 4–5 and the
     * rest: day 11112233 with hour 9 gives "22\n/\n33\n9点". Otherwise it takes receiveTime chars
     * 5–6 and 8–9: "1111-22-33 44:55" gives "22\n/\n33\n" plus the hour. A shorter string or day
     * throws StringIndexOutOfBoundsException.
     */
    public String getmReceiveTime() {
        if (receiveTime == null) {
            String dayText = String.valueOf(day);
            return dayText.substring(4, 6) + "\n/\n" + dayText.substring(6) + "\n" + hour + "点";
        }
        return receiveTime.substring(5, 7) + "\n/\n" + receiveTime.substring
                (8, 10) + "\n" + hour + "点";
    }

    private String receiveTime;//数据接收时间

    private String macAddress;//硬件地址

    /**
     * Read as a digit string by getmReceiveTime only when receiveTime is null.
     */
    private long day;//日期

    private int hour, minute; //时间

    private Integer temperature, inTemperature1, inTemperature2, inTemperature3, humidity, inHumidity;// 湿度 温度 扩大10倍的整数

    private String apparaName;

    public void setMinute(int minute) {
        this.minute = minute;
    }

    public int getMinute() {
        return minute;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }

    public int getHour() {
        return hour;
    }

    public Integer getInHumidity() {
        return inHumidity;
    }

    public void setInHumidity(Integer inHumidity) {
        this.inHumidity = inHumidity;
    }

    public void setTemperature(Integer temperature) {
        this.temperature = temperature;
    }

    public Integer getTemperature() {
        return temperature;
    }

    public void setInTemperature2(Integer inTemperature2) {
        this.inTemperature2 = inTemperature2;
    }

    public Integer getInTemperature2() {
        return inTemperature2;
    }

    public float getFloatTemperature() {

        return NumberUtils.divide10ToFloat(temperature);
    }

    public float getFloatTemperature1() {

        return NumberUtils.divide10ToFloat(inTemperature1);
    }

    public float getFloatTemperature2() {

        return NumberUtils.divide10ToFloat(inTemperature2);
    }

    public float getFloatTemperature3() {

        return NumberUtils.divide10ToFloat(inTemperature3);
    }

    public float getFloatInHumidity() {

        return NumberUtils.divide10ToFloat(inHumidity);
    }

    /**
     * Takes int, unlike the other reading setters, so it cannot reset humidity to null.
     */
    public void setHumidity(int humidity) {
        this.humidity = humidity;
    }

    public Integer getHumidity() {
        return humidity;
    }

    /**
     * 返回除10后的湿度
     */

    public float getFloatHumidity() {

        return NumberUtils.divide10ToFloat(humidity);
    }

    public void setInTemperature1(Integer inTemperature1) {
        this.inTemperature1 = inTemperature1;
    }

    public Integer getInTemperature1() {
        return inTemperature1;
    }

    public void setDay(long day) {
        this.day = day;
    }

    public long getDay() {
        return day;
    }

    public void setInTemperature3(Integer inTemperature3) {
        this.inTemperature3 = inTemperature3;
    }

    public Integer getInTemperature3() {
        return inTemperature3;
    }

    public String getApparaName() {
        return apparaName;
    }

    public void setApparaName(String apparaName) {
        this.apparaName = apparaName;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    public String getMacAddress() {
        return macAddress;
    }
}
