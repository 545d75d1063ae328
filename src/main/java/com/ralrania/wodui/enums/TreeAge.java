/*
 * Lists tea tree age classes with Chinese display names and translates between the constant name,
 * used as a code, and the display name. The lookups keyed by display name return null on no match,
 * while getTreeAgeName returns an empty string, so callers must check for different values.
 */
package com.ralrania.wodui.enums;

import java.util.ArrayList;
import java.util.List;

/**
 * 茶树年龄
 */
public enum TreeAge {
    OldTree("古树"),
    BigTree("大树"),
    Tableland("台地");
    private String name;
    TreeAge(String name){
        this.name = name;
    }
    public String getName(){
        return this.name;
    }

    public static TreeAge getTreeAge(String name){
        for (TreeAge treeAge : values()){
            if (treeAge.getName().equals(name)){
                return treeAge;
            }
        }
        return null;
    }
    public static String getTreeAgeCode(String name){
        for (TreeAge treeAge : values()){
            if (treeAge.getName().equals(name)){
                return treeAge.toString();
            }
        }
        return null;
    }
    /**
     * Maps a constant name such as "OldTree" back to its display name. Unknown or null input
     * yields an empty string.
     */
    public static String getTreeAgeName(String name){
        for (TreeAge treeAge : values()){
            if (treeAge.toString().equals(name)){
                return treeAge.name;
            }
        }
        return "";
    }
    /**
     * Filled on the first call to getTreeAgeNames and then returned as the same list, so a caller
     * that modifies it changes what later callers see.
     */
    private static List nameCache;
    public static List getTreeAgeNames(){
        if(nameCache!=null){
            return nameCache;
        }
        TreeAge[] treeAges = TreeAge.values();
        nameCache = new ArrayList();
        for(int i=0;i<treeAges.length;i++){
            nameCache.add(treeAges[i].getName());
        }
        return nameCache;
    }
}
