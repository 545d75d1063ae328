/*
 * Lists packaging and weight units for tea, each with a code equal to its declaration position and
 * a Chinese display name. The two lookups use different keys: getTeaNameByUnit matches the
 * constant name such as "Jin", while getTeaUnitByName matches the display name. Both return null
 * when nothing matches.
 */
package com.ralrania.wodui.enums;

import java.util.ArrayList;
import java.util.List;

public enum TeaUnit {
    Bing(0,"饼"),
    Jin(1,"斤"),
    Tuo(2,"坨"),
    Xiang(3,"箱"),
    Zhuan(4,"砖"),
    Ti(5,"提"),
    GongJin(6,"公斤");
    private String name;
    private int code;

    TeaUnit(int code,String name){
        this.code = code;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public int getCode() {
        return code;
    }

    public static TeaUnit getTeaNameByUnit(String name){
        for (TeaUnit teaUnit : values()){
            if (teaUnit.toString().equals(name)){
                return teaUnit;
            }
        }
        return null;
    }
    public static TeaUnit getTeaUnitByName(String name){
        for (TeaUnit teaUnit : values()){
            if (teaUnit.getName().equals(name)){
                return teaUnit;
            }
        }
        return null;
    }
    /**
     * Builds a new list in declaration order on every call, so list index i holds the unit whose
     * code is i.
     */
    public static List<String> getTeaUnits(){
        List<String> list = new ArrayList<>();
        for (TeaUnit teaUnit : values()){
            list.add(teaUnit.name);
        }
        return list;
    }
}
