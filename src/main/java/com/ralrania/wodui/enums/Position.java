/*
 * Defines placement labels, each with an index and a Chinese name. Indexes repeat: HeapBefor and
 * CribBefor are both 3, and HeapAfter, CribAfter and UserDefine are all 5, so an index does not
 * identify a constant. getWoduiPositions and getPositions return two fixed option sets that both
 * end with UserDefine.
 */
package com.ralrania.wodui.enums;

public enum Position {
    HeapBefor(3,"堆前"),
    HeapCenter(4,"堆中"),
    HeapAfter(5,"堆后"),

    EasyDamp(0,"易受潮"),
    Indoor(1,"室内"),
    InTea(2,"茶内"),

    CribBefor(3,"垛前"),
    CribCenter(4,"垛中"),
    CribAfter(5,"垛后"),

    UserDefine(5,"自定义"),
    UnValid(99,"非法位置");
    private int index;
    private String name;

    Position(int index, String name){
        this.index = index;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public int getIndex() {
        return index;
    }

    /**
     * Matches the display name and returns null when nothing matches. All display names are
     * distinct, so at most one constant can match.
     */
    public static Position getPlaceByName(String name){
        Position[] positions = values();
        for (Position position : positions){
            if (position.name.equals(name))
            return position;
        }
        return null;
    }

    /**
     * A new array is built on each call, so a caller that changes it does not affect other
     * callers.
     */
    public static Position[] getWoduiPositions(){
        return new Position[]{HeapBefor,HeapCenter,HeapAfter,UserDefine};
    }
    public static Position[] getPositions(){
         return new Position[]{EasyDamp,Indoor,InTea,UserDefine};
    }
}
