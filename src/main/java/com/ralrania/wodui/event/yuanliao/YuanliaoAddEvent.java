/*
 * SimpleEvent that carries an add-or-update flag. The code-and-message constructor leaves isAdd
 * false, which reads as the update case.
 */
package com.ralrania.wodui.event.yuanliao;

import com.ralrania.wodui.event.base.SimpleEvent;

public class YuanliaoAddEvent extends SimpleEvent {
    //true 新增 false 更新

    boolean isAdd;

    public YuanliaoAddEvent(boolean isAdd) {
        this.isAdd = isAdd;
    }

    public YuanliaoAddEvent(int code, String msg) {
        super(code, msg);
    }

    public boolean isAdd() {
        return isAdd;
    }
}
