/*
 * Describes one raw-material entry: name and weight as text, tree type and age as enums, and an
 * integer level.
 */
package com.ralrania.wodui.bean;

import com.ralrania.wodui.enums.TreeAge;
import com.ralrania.wodui.enums.TreeType;

import java.io.Serializable;

/**
 * 原料. An id of 0 means a new entry not yet saved.
 */
public class YuanlianBean implements Serializable {

    private long id;
    /**
     * weight is free text; nothing here checks that it is a number.
     */
    private String name, weight;
    private TreeType treeType;
    private TreeAge treeAge;
    /**
     * A plain int defaulting to 0; no range is enforced here.
     */
    private int level;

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

    public TreeType getTreeType() {
        return treeType;
    }

    public void setTreeType(TreeType treeType) {
        this.treeType = treeType;
    }

    public TreeAge getTreeAge() {
        return treeAge;
    }

    public void setTreeAge(TreeAge treeAge) {
        this.treeAge = treeAge;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }
}
