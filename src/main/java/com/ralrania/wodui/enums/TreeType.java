/*
 * Lists tea leaf varieties with Chinese display names, with lookups from display name to constant
 * or to constant name, and from constant name back to display name. The constant names are the
 * same as TreeLevel's, so a stored code such as "BigTree" has meaning only together with the enum
 * it came from.
 */
package com.ralrania.wodui.enums;

import java.util.ArrayList;
import java.util.List;

public enum TreeType{
    BigTree("大叶种"),
    MiddleTree("中叶种"),
    LittleTree("小叶种");
    private String name;
    TreeType(String name){
        this.name = name;
    }
    public String getName(){
        return this.name;
    }

    public static TreeType getTreeType(String name){
        for (TreeType type : values()){
            if (type.getName().equals(name)){
                return type;
            }
        }
        return null;
    }
    public static String getTreeTypeCode(String name){
        for (TreeType type : values()){
            if (type.getName().equals(name)){
                return type.toString();
            }
        }
        return null;
    }
    /**
     * Unknown codes give an empty string, unlike getTreeType and getTreeTypeCode, which give null.
     */
    public static String getTreeTypeName(String name){
        for (TreeType type : values()){
            if (type.toString().equals(name)){
                return type.name;
            }
        }
        return "";
    }
    /**
     * Built on the first request and returned as the same mutable list afterwards, so changes made
     * by one caller persist for the others.
     */
    private static List nameCache;
    public static List getTreeTypeNames(){
        if(nameCache!=null){
            return nameCache;
        }
        TreeType[] treeTypes = TreeType.values();
        nameCache = new ArrayList();
        for(int i=0;i<treeTypes.length;i++){
            nameCache.add(treeTypes[i].getName());
        }
        return nameCache;
    }
}
