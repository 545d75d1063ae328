/*
 * Holds the logged-in user's profile and session fields as plain values. Every field is read and
 * written through a getter and a setter. getDefSignature is the only derived value, producing
 * display text from signature. Province and city are Area objects held by reference.
 */
package com.ralrania.wodui.bean;

import android.text.TextUtils;

/**
 * The logged-in user, as the login reply sends it and as UserDbHelper stores it.
 */
public class User {

    private String uid;

    private String token;//签名用

    private String teahouseId;

    private String icon;//头像地址

    private String phone;

    /**
     * An int code that this class does not interpret; it defaults to 0.
     */
    private int sex;

    private String nickName;

    private String signature;//个性签名

    private String houseName;//公司

    /**
     * "Leader" for the owner of the tea house.
     */
    private String userType;

    /**
     * Defaults to false until set.
     */
    private boolean showPrivacyPolicy;//是否需要同意隐私政策

    /**
     * Province and city start null, and the getters return the same Area objects, so changes made
     * through them affect this user.
     */
    private Area province;

    private Area city;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getTeahouseId() {
        return teahouseId;
    }

    public void setTeahouseId(String teahouseId) {
        this.teahouseId = teahouseId;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    /**
     * The signature, or a stock line when none is set. Not stored.
     */
    public String getDefSignature() {
        // TextUtils.isEmpty treats both null and a zero-length string as no signature, so either
        // yields the stock line, while a signature of only spaces is returned as is.
        return TextUtils.isEmpty(signature) ? "这家伙很懒，什么都没有留下" : signature;
    }

    public String getHouseName() {
        return houseName;
    }

    public void setHouseName(String houseName) {
        this.houseName = houseName;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public boolean isShowPrivacyPolicy() {
        return showPrivacyPolicy;
    }

    public void setShowPrivacyPolicy(boolean showPrivacyPolicy) {
        this.showPrivacyPolicy = showPrivacyPolicy;
    }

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
