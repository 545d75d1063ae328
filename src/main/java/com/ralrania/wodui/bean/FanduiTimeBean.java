/*
 * Records a pile-up time string with a type code and a user name.
 */
package com.ralrania.wodui.bean;

public class FanduiTimeBean {
    /**
     * Set only through the three-argument constructor, since there is no setter.
     */
    private int type;
    private String pileUpTime;
    private String userName;

    /**
     * Leaves every field at its default: type 0 and both strings null.
     */
    public FanduiTimeBean() {
    }

    public FanduiTimeBean(int type, String pileUpTime, String userName) {
        this.type = type;
        this.pileUpTime = pileUpTime;
        this.userName = userName;
    }


    public int getType() {
        return type;
    }

    public String getPileUpTime() {
        return pileUpTime;
    }

    public void setPileUpTime(String pileUpTime) {
        this.pileUpTime = pileUpTime;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
