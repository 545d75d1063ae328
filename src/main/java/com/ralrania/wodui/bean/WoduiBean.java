/*
 * Holds one wodui project: its status, workshop and owner, tea details, bound devices and timing.
 * Every field is a plain value read and written through getters and setters, with no checks and no
 * derived values. Being Serializable, it carries its Equipment list and TreeAge value with it.
 */
package com.ralrania.wodui.bean;

import com.ralrania.wodui.enums.TreeAge;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One wodui (pile) project. Passed in intents, so it stays Serializable.
 */
public class WoduiBean implements Serializable {

    private long id;
    private String name;
    /**
     * Defaults to 0, so a newly built bean reads as not started.
     */
    private int status;//0 not started, 1 started, 2 ended
    private String workshopId;
    private String workshopName;
    private String userId;
    private String userName;
    private String picName;
    private String enterpriseName;
    private String enterpriseAddress;
    private String teaOrigin;
    /**
     * Holds a TreeAge value; YuanlianBean keeps TreeType and TreeAge as two separate fields.
     */
    private TreeAge treeType;
    private String teaLevel;
    /**
     * Weight is kept as text and never parsed here.
     */
    private String teaWeight;
    /**
     * A separate count that is not derived from apparatusList; the two match only if callers set
     * both.
     */
    private int apparatusNum;
    /**
     * Null until setApparatusList; stored and returned by reference.
     */
    private ArrayList<Equipment> apparatusList;
    private String startTime;
    private String endTime;
    /**
     * Duration is kept as text alongside the start and end strings, not computed from them.
     */
    private String duration;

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

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getWorkshopId() {
        return workshopId;
    }

    public void setWorkshopId(String workshopId) {
        this.workshopId = workshopId;
    }

    public String getWorkshopName() {
        return workshopName;
    }

    public void setWorkshopName(String workshopName) {
        this.workshopName = workshopName;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPicName() {
        return picName;
    }

    public void setPicName(String picName) {
        this.picName = picName;
    }

    public String getEnterpriseName() {
        return enterpriseName;
    }

    public void setEnterpriseName(String enterpriseName) {
        this.enterpriseName = enterpriseName;
    }

    public String getEnterpriseAddress() {
        return enterpriseAddress;
    }

    public void setEnterpriseAddress(String enterpriseAddress) {
        this.enterpriseAddress = enterpriseAddress;
    }

    public String getTeaOrigin() {
        return teaOrigin;
    }

    public void setTeaOrigin(String teaOrigin) {
        this.teaOrigin = teaOrigin;
    }

    public TreeAge getTreeType() {
        return treeType;
    }

    public void setTreeType(TreeAge treeType) {
        this.treeType = treeType;
    }

    public String getTeaLevel() {
        return teaLevel;
    }

    public void setTeaLevel(String teaLevel) {
        this.teaLevel = teaLevel;
    }

    public String getTeaWeight() {
        return teaWeight;
    }

    public void setTeaWeight(String teaWeight) {
        this.teaWeight = teaWeight;
    }

    public int getApparatusNum() {
        return apparatusNum;
    }

    public void setApparatusNum(int apparatusNum) {
        this.apparatusNum = apparatusNum;
    }

    public ArrayList<Equipment> getApparatusList() {
        return apparatusList;
    }

    public void setApparatusList(ArrayList<Equipment> apparatusList) {
        this.apparatusList = apparatusList;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }
}
