/*
 * Lists grade levels with Chinese display names and converts between constant-name codes and
 * display names in both directions. getLevelNames supplies the names in declaration order, reusing
 * one list after the first call.
 */
package com.ralrania.wodui.enums;

import java.util.ArrayList;
import java.util.List;

//等级
public enum  TreeLevel {
    BigTree("特级"),
    MiddleTree("一级"),
    LittleTree("二级");
    private TreeLevel(String name){
        this.name = name;
    }
    private String name;
    public String getName(){
        return this.name;
    }

    /**
     * Maps a display name to its constant name; the second grade's name, for example, yields
     * "MiddleTree". Returns null when nothing matches.
     */
    public static String getLevelCode(String name){
        for (TreeLevel level : values()){
            if (level.getName().equals(name)){
                return level.toString();
            }
        }
        return null;
    }
    /**
     * The reverse mapping returns an empty string rather than null for an unknown or null code.
     */
    public static String getLevelName(String name){
        for (TreeLevel level : values()){
            if (level.toString().equals(name)){
                return level.name;
            }
        }
        return "";
    }
    private static List nameCache;
    public static List getLevelNames(){
        if(nameCache!=null){
            return nameCache;
        }
        TreeLevel[] treeLevels = TreeLevel.values();
        nameCache = new ArrayList();
        for(int i=0;i<treeLevels.length;i++){
            nameCache.add(treeLevels[i].getName());
        }
        return nameCache;
    }
}
