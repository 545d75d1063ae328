/*
 * Holds one employee's id, nickname and phone as strings, plus one boolean right.
 */
package com.ralrania.wodui.bean;

/**
 * 员工. stockRight is the turn-over (翻堆) right shown by the row's switch.
 */
public class EmployesBean {

    private String id, nickName, phone;

    /**
     * Defaults to false until setStockRight is called, so a freshly built bean shows the switch
     * off.
     */
    private boolean stockRight;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public boolean isStockRight() {
        return stockRight;
    }

    public void setStockRight(boolean stockRight) {
        this.stockRight = stockRight;
    }
}
